/*
 * Draws one settings row with an optional leading icon, a title with optional subtitle and error
 * lines, and a trailing switch. The whole row is a single toggleable target with the Switch role,
 * so a tap anywhere calls onCheckedChange with the flipped value, while the Switch only shows
 * checked. Two flags split the states: enabled only feeds colors through applyDisabledAlpha, and
 * switchEnabled, which defaults to enabled, gates both the row toggle and the switch.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import chat.noko.ui.theme.applyDisabledAlpha

@Suppress("ModifierParameter")
@Composable
fun SettingToggleRow(
    title: String,
    subtitle: String? = null,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    switchEnabled: Boolean = enabled,
    icon: ImageVector? = null,
    error: String? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    // Both colors pass !enabled, so with enabled false but switchEnabled true the row still
    // toggles while its colors take the enabled=false branch of applyDisabledAlpha.
    val textColor = MaterialTheme.colorScheme.onSurface.applyDisabledAlpha(!enabled)
    val secondaryColor = MaterialTheme.colorScheme.onSurfaceVariant.applyDisabledAlpha(!enabled)
    // contentPadding comes after toggleable in the chain, so the padded area is also part of the
    // touch target.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .toggleable(
                    value = checked,
                    enabled = switchEnabled,
                    role = Role.Switch,
                    onValueChange = onCheckedChange,
                ).padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The icon has no content description, so only the text lines describe the row to
        // accessibility services.
        if (icon != null) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = secondaryColor,
            )

            Spacer(Modifier.width(16.dp))
        }

        // weight(1f) gives the text column all width left after the icon, spacer and switch, which
        // keeps the switch at the end.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = title, color = textColor)

            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = secondaryColor,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            if (error != null) {
                Text(
                    text = error,
                    color = MaterialTheme.colorScheme.error.applyDisabledAlpha(!enabled),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }

        Spacer(Modifier.size(12.dp))

        // onCheckedChange is null, so the switch handles no clicks itself and taps reach the row's
        // toggleable.
        Switch(
            checked = checked,
            onCheckedChange = null,
            enabled = switchEnabled,
        )
    }
}

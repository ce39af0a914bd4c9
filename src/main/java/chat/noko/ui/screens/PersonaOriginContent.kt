/*
 * Renders a persona row's secondary text inside a column: a single-line description when it has
 * non-blank text, and, for characters only, a label naming where the entry came from. Only the
 * explore label is tappable; it uses the primary colour and forwards the entry id to onSelect,
 * with clicks disabled while options.active is true.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.persona_list_origin_explore
import chat.noko.shared.strings.persona_list_origin_imported
import chat.noko.shared.strings.persona_list_origin_local
import chat.noko.ui.media.SelectionState
import chat.noko.ui.platform.NokoHaptics
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun ColumnScope.PersonaOriginContent(
    entry: PersonaEntry,
    type: PersonaType,
    onSelect: (String) -> Unit,
    options: SelectionState,
    platform: NokoHaptics,
) {
    // Whitespace-only descriptions draw nothing; longer ones are cut to one line.
    if (entry.description.isNotBlank()) {
        Text(entry.description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1)
    }
    if (type == PersonaType.CHARACTER) {
        // Any origin other than these three yields null, so no label is drawn.
        val originText = when (entry.origin) {
            "local" -> stringResource(Res.string.persona_list_origin_local)
            "imported" -> stringResource(Res.string.persona_list_origin_imported)
            "explore" -> stringResource(Res.string.persona_list_origin_explore)
            else -> null
        }
        if (originText != null) {
            // Local and imported labels get no action and stay in the muted colour.
            val originAction = if (entry.origin == "explore") onSelect else null
            // The click lambda is remembered per platform, action and entry, so recomposition
            // reuses it until one changes.
            Text(
                originText,
                style = MaterialTheme.typography.labelSmall,
                color = if (originAction != null) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = if (originAction != null) Modifier.clickable(
                    enabled = !options.active,
                    onClick = remember(platform, originAction, entry) { personaSelectAction(platform, originAction, entry) },
                ).padding(top = 2.dp) else Modifier.padding(top = 2.dp),
            )
        }
    }
}

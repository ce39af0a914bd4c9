/*
 * Holds one composable slot lambda that draws the rounded explore glyph in the surface-variant
 * colour.
 */
package chat.noko.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Explore
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.picker_show_in_explore
import org.jetbrains.compose.resources.stringResource

internal object PersonaPickerSheetIcons {
    /**
     * Unlike the unlabelled decorative glyphs, this icon has a spoken label, taken from the
     * localized picker_show_in_explore string.
     */
    val exploreIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Explore,
            contentDescription = stringResource(Res.string.picker_show_in_explore),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

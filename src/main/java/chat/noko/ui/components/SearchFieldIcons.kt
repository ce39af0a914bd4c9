/*
 * Supplies the leading and trailing glyphs of a search field as composable lambdas. Both are
 * tinted with the surface-variant colour so that they match.
 */
package chat.noko.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.common_clear
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources

internal object SearchFieldIcons {
    /**
     * The search glyph is decorative, and its null contentDescription makes screen readers skip
     * it.
     */
    val searchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Search,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    /**
     * The clear glyph stands for an action, so it carries the localized common_clear label and
     * gives that control spoken text.
     */
    val clearIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Clear,
            contentDescription = stringResource(Resources.Strings.common_clear),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

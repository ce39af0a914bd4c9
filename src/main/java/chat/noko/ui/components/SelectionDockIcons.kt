/*
 * Provides one composable slot lambda that shows a rounded close glyph for cancelling a selection.
 */
package chat.noko.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.common_cancel_selection
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources

internal object SelectionDockIcons {
    /**
     * No tint is passed, so Icon uses the current content colour. Its label comes from the
     * localized common_cancel_selection string.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = stringResource(Resources.Strings.common_cancel_selection),
        )
    }
}

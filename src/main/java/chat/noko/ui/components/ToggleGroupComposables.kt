/*
 * Builds slot lambdas for a Material 3 button group: a labelled more-horizontal glyph, an overflow
 * button that toggles a ButtonGroupMenuState, and an unlabelled check glyph. The overflow button
 * uses moreHorizIcon as its content, so changing that glyph changes the button too.
 */
package chat.noko.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.MoreHoriz
import androidx.compose.material3.ButtonGroupMenuState
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.common_more
import chat.noko.ui.platform.rememberNokoHaptics
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources

internal object ToggleGroupComposables {
    val moreHorizIcon: @Composable () -> Unit = {
        Icon(Icons.Rounded.MoreHoriz, contentDescription = stringResource(Resources.Strings.common_more))
    }

    /**
     * Each click checks isShowing and flips the menu: an open menu is dismissed and a closed one
     * is shown, so repeated taps alternate.
     */
    val menuState: @Composable (ButtonGroupMenuState) -> Unit = { state ->
        val haptics = rememberNokoHaptics()
        FilledTonalIconButton(
            onClick = {
                if (state.isShowing) {
                    state.dismiss()
                } else {
                    state.show()
                }
            },
            content = moreHorizIcon,
        )
    }

    /**
     * The check glyph has no content description, so screen readers skip it.
     */
    val checkIcon: @Composable () -> Unit = {
        Icon(Icons.Rounded.Check, contentDescription = null)
    }
}

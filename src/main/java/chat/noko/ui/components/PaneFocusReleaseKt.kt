/*
 * Clears focus and hides the soft keyboard when the enclosing pane turns inactive, and NokoPane
 * publishes its visibility as that flag.
 */
package chat.noko.ui.components

import androidx.compose.runtime.Composable

@Composable
public fun PaneFocusRelease() {
    val isBg = chat.noko.ui.components.nokoBg.current
    val focusManager = androidx.compose.ui.platform.LocalFocusManager.current
    val keyboardController = androidx.compose.ui.platform.LocalSoftwareKeyboardController.current
    // Keyed on the flag, this effect runs at first composition and again each time the flag
    // changes.
    androidx.compose.runtime.LaunchedEffect(isBg) {
        if (!isBg) {
            focusManager.clearFocus(force = true)
            keyboardController?.hide()
        }
    }
}

@Composable
public fun NokoPane(visible: Boolean, content: @Composable () -> kotlin.Unit) {
    androidx.compose.runtime.CompositionLocalProvider(chat.noko.ui.components.nokoBg provides visible) {
        chat.noko.ui.components.PaneFocusRelease()
        content()
    }
}

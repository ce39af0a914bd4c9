/*
 * Key handler used as a plain key-event lambda. An Escape key-down runs the optional callback and
 * reports the event as handled; every other event is passed on.
 */
package chat.noko.ui.components

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

internal class MessageBubbleEscapeKeyHandler(private val onEscape: (() -> Unit)?) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Only KeyDown matches, so the key-up of the same press returns false and the callback
        // fires once per press.
        return if (event.key == Key.Escape && event.type == KeyEventType.KeyDown) {
            onEscape?.invoke()
            // Returns true even when onEscape is null, so Escape is consumed either way.
            true
        } else {
            false
        }
    }
}

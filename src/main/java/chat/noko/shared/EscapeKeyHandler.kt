/*
 * Counts Escape key presses into the shared EscapeCount state without consuming any key event.
 */
package chat.noko.shared

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

internal object EscapeKeyHandler : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        if (keyEvent.type == KeyEventType.KeyDown && keyEvent.key == Key.Escape) {
            EscapeCount.escapeCount.intValue++
        }
        // Returning false leaves every event, Escape included, for other handlers to process.
        return false
    }
}

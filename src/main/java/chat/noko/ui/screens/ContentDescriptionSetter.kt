/*
 * Wraps a fixed string in a function object usable as a semantics block; each invoke overwrites
 * the receiver's content description.
 */
package chat.noko.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Sets [text] as the semantics content description. */
private class ContentDescriptionSetter(
    private val text: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = text
    }
}

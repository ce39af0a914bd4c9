/*
 * Keeps back callbacks in a plain mutable list; each holds an enabled flag and a replaceable
 * action.
 */
package chat.noko.ui.components

class BackCallbackStack {
    /** Registered back callbacks, in registration order. */
    val callbacks = mutableListOf<BackCallback>()

    class BackCallback(
        private var enabled: Boolean,
        private var onBack: () -> Unit,
    ) {
        // Replaces the action in place, so the entry already in the list keeps its position.
        fun setOnBack(block: () -> Unit) {
            onBack = block
        }

    }
}

package chat.noko.shared

/**
 * Stateless callback object. Each invocation only calls focusMainWindow.
 */
internal object FocusMainWindowAction : () -> Unit {
    override fun invoke() {
        focusMainWindow()
    }
}

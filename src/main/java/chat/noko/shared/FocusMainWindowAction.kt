package chat.noko.shared

/**
 * Stateless callback object. Each invocation only calls bringWindowToFront.
 */
internal object FocusMainWindowAction : () -> Unit {
    override fun invoke() {
        bringWindowToFront()
    }
}

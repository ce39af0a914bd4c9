package chat.noko.shared

/**
 * Behaves the same as FocusMainWindowAction. Both only call focusMainWindow.
 */
internal object FocusMainWindowAction2 : () -> Unit {
    override fun invoke() {
        focusMainWindow()
    }
}

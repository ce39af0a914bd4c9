package chat.noko.shared

/**
 * Behaves the same as FocusMainWindowAction. Both only call bringWindowToFront.
 */
internal object FocusMainWindowAction2 : () -> Unit {
    override fun invoke() {
        bringWindowToFront()
    }
}

package chat.noko.ui.screens

/**
 * One-shot pending flag: set with [markPending], read and cleared with
 * [consumePending].
 */
internal object PendingFlag {
    private var pending: Boolean = false

    fun markPending() {
        pending = true
    }

    /** Returns `true` exactly once, consuming the flag. */
    fun consumePending(): Boolean {
        // Read before clearing, so a second call returns false until markPending runs again.
        val value = pending
        pending = false
        return value
    }
}

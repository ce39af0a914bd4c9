/*
 * Signals a file over the byte limit given in its message.
 */
package chat.noko.ui.platform

class FileTooLargeException(
    private val limitBytes: Long = 64L * 1024L * 1024L,
) : Exception("Selected file exceeds $limitBytes bytes")

/*
 * Zero-argument callback that passes the string it was built with to the wrapped callback.
 */
package chat.noko.ui.screens.explore

private class StringCallback(
    private val callback: (String) -> Unit,
    private val value: String,
) : () -> Unit {
    override fun invoke() {
        callback(value)
    }
}

/*
 * Ignores its single argument and always returns null, as a reusable do-nothing callback.
 */
package chat.noko.ui.components

internal object NoOpCallback : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = null
}

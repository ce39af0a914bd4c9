/*
 * A function object that maps any Short argument to null.
 */
package chat.noko.ui.screens.explore

internal object NullInvoker : (Short) -> Any? {
    override fun invoke(p1: Short): Nothing? = null
}

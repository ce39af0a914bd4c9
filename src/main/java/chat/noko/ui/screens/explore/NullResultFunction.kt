/*
 * Singleton function that ignores its argument and always returns null.
 */
package chat.noko.ui.screens.explore

object NullResultFunction : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = null
}

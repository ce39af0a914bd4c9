/*
 * Coroutine dispatcher that confines resumed work to the Swing event dispatch thread.
 */
package chat.noko.core

import javax.swing.SwingUtilities
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

internal object DispatcherHolder : CoroutineDispatcher() {
    /**
     * This returns false on the event thread, so callers already there run inline without being
     * queued.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !SwingUtilities.isEventDispatchThread()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        SwingUtilities.invokeLater(block)
    }
}

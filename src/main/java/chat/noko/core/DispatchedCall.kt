package chat.noko.core

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object DispatchedCall {
    /**
     * Runs [block] on [dispatcher] while holding [lock], taken and released inside the
     * dispatcher's context. If the block already produced a value when a cancellation reaches
     * the caller, that value is returned instead of the cancellation.
     */
    @JvmStatic
    suspend fun <T> runOnDispatcher(lock: Mutex, dispatcher: CoroutineDispatcher, block: suspend () -> T): T {
        var completed: Result<T>? = null
        return try {
            withContext(dispatcher) {
                lock.withLock {
                    // Checked after the lock is taken, so a caller cancelled while waiting never
                    // runs the block.
                    ensureActive()
                    val value = block()
                    // Recorded before leaving the lock, so a cancellation while returning still
                    // sees the finished value.
                    completed = Result.success(value)
                    value
                }
            }
        } catch (e: CancellationException) {
            val done = completed
            // Only a cancellation after the block finished is swallowed; an earlier one is
            // rethrown.
            if (done != null) done.getOrThrow() else throw e
        }
    }
}

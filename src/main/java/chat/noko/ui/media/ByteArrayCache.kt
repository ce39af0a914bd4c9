package chat.noko.ui.media

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Dedupes concurrent in-flight loads per key. A `CompletableDeferred` per key
 * lets the loader body run once for the registered first caller; all other
 * coroutines await its deferred. The entry is removed once the load ends,
 * on success and on failure, so a later caller loads again.
 */
internal class ByteArrayCache {
    private val mutex = Mutex()
    private val cache = mutableMapOf<String, CompletableDeferred<ByteArray?>>()

    suspend fun getOrLoad(
        key: String,
        loader: suspend (String) -> ByteArray?,
    ): ByteArray? {
        // Repeats only when an awaited owner's load was cancelled, so this caller may register
        // itself as the new owner.
        while (true) {
            // A fresh deferred each pass; it is stored only if no entry exists for the key.
            val ownDeferred = CompletableDeferred<ByteArray?>()
            val existing = mutex.withLock {
                val found = cache[key]
                if (found == null) {
                    cache[key] = ownDeferred
                    null
                } else found
            }
            if (existing != null) {
                try {
                    return existing.await()
                } catch (e: CancellationException) {
                    // The owner's load was cancelled: retry, unless this coroutine is cancelled itself.
                    coroutineContext.ensureActive()
                    continue
                }
            }
            val bytes = try {
                loader(key)
            } catch (t: Throwable) {
                // NonCancellable so the entry is removed even if this coroutine is being
                // cancelled; otherwise the key would stay mapped to a deferred that is never
                // completed.
                withContext(NonCancellable) {
                    mutex.withLock { cache.remove(key) }
                }
                // Waiters receive the same exception. If it is a CancellationException, they retry
                // rather than fail.
                ownDeferred.completeExceptionally(t)
                throw t
            }
            // Removed before completing, so waiters that wake up find no entry.
            withContext(NonCancellable) {
                mutex.withLock { cache.remove(key) }
            }
            ownDeferred.complete(bytes)
            return bytes
        }
    }
}

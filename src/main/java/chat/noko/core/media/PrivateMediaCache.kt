/*
 * Keeps private media bytes in a sealed disk cache under keys signed for the current session, and
 * revalidates them through the revalidator using the stored ETag. Both findEntry and loadPayload
 * fetch inside withKeyLock, so only one coroutine at a time works on a given key. The shared mutex
 * guards refCounts, pendingFetches, epoch and validatedUrls. A key marked validated in the epoch
 * returned by userIdProvider makes findEntry answer UNCHANGED without a request. Before any
 * fetched bytes are returned or stored, the session is checked again against currentSession.
 */
package chat.noko.core.media

import chat.noko.core.UpdateCounter
import chat.noko.core.api.AuthenticatedMediaApi
import chat.noko.core.api.MediaResponse
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthState
import chat.noko.core.media.FetchResult.CHANGED
import chat.noko.core.media.FetchResult.REVOKED
import chat.noko.core.media.FetchResult.UNAVAILABLE
import chat.noko.core.media.FetchResult.UNCHANGED
import chat.noko.core.platform.AppConfig
import chat.noko.core.platform.PlatformInfo
import chat.noko.core.platform.SecureStore
import chat.noko.model.nokoJson
import java.util.concurrent.CancellationException
import kotlin.io.encoding.Base64
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Sealed disk cache for private media that is fetched live and revalidated
 * by ETag.
 *
 * Entries are keyed by the URL signed for the current session, so a lookup
 * only reaches entries of the signed-in user and origin. Keys validated in
 * the current epoch are remembered, and concurrent lookups of one key share
 * a single fetch. Entries of the legacy secure-store layout are imported
 * once and then removed.
 */
internal class PrivateMediaCache(
    private val cache: SealedDiskCache,
    private val revalidator: suspend (String, Long, String?) -> MediaResponse =
        AuthenticatedMediaApi::revalidate,
    // Supplies the current validation epoch.
    private val userIdProvider: () -> Long = { UpdateCounter.count.value },
) : MediaCacheBackend {
    // Guards refCounts, pendingFetches, epoch and validatedUrls. It is held only for short map and
    // set updates and never while a request is in flight.
    private val mutex = Mutex()
    // Holds one lock per key, together with the number of coroutines holding or waiting for it. An
    // entry is removed when that number drops to zero.
    private val refCounts = mutableMapOf<String, RefCountedLock>()

    // `validatedUrls` holds only for lookups of the current epoch; a newer
    // epoch clears the set.
    private var epoch = Long.MIN_VALUE
    private val validatedUrls = mutableSetOf<String>()
    // Serializes preloadAll so that only one coroutine imports the legacy entries.
    private val clearMutex = Mutex()
    // Holds the in-flight findEntry result for each signed key, so later callers for the same key
    // can await it.
    private val pendingFetches = mutableMapOf<String, CompletableDeferred<FetchResult>>()

    // Volatile so that the unlocked fast-path check in preloadAll sees the true written under
    // clearMutex.
    @Volatile
    private var cleared = false

    // Returns UNAVAILABLE when no session matches userId. The first caller for a key registers its
    // deferred and runs the fetch. Callers that arrive while it is pending await that result
    // instead. For example, if A and B ask for the same key, A fetches and B receives A's result.
    override suspend fun findEntry(key: String, userId: Long): FetchResult {
        val session = currentSession(userId) ?: return UNAVAILABLE
        val cacheKey = session.signUrl(key, null)
        while (true) {
            // Read before fetching. If the epoch moves forward during the request, markValidated
            // gets the older value and drops the mark.
            val currentEpoch = userIdProvider()
            val deferred = CompletableDeferred<FetchResult>()
            val existing = mutex.withLock {
                if (isValidated(cacheKey, currentEpoch)) return UNCHANGED
                val pending = pendingFetches[cacheKey]
                // A deferred that has completed but was not yet removed by its finally block is
                // replaced, not reused.
                if (pending != null && !pending.isCompleted) {
                    pending
                } else {
                    pendingFetches[cacheKey] = deferred
                    null
                }
            }
            if (existing != null) {
                try {
                    return existing.await()
                } catch (e: CancellationException) {
                    // The shared fetch was cancelled; retry unless this caller was cancelled too.
                    currentCoroutineContext().ensureActive()
                    // Loops back with a fresh epoch and a new deferred, so this caller may become
                    // the one that fetches.
                    continue
                }
            }

            return try {
                withKeyLock(cacheKey) {
                    // Checked again after taking the key lock, because the previous holder may
                    // have marked the key validated while this caller waited.
                    if (mutex.withLock { isValidated(cacheKey, currentEpoch) }) return@withKeyLock UNCHANGED
                    // Captured before the read. markValidated skips the mark if cache.generation
                    // has changed by the time the fetch finishes.
                    val generation = cache.generation
                    val cached = cache.get(cacheKey)
                    val result = try {
                        val response = revalidator(key, userId, cached?.etag)
                        val bytes = response.bytes
                        when {
                            // If sign-in changed during the request, nothing is written and the
                            // result is UNAVAILABLE.
                            !isSessionCurrent(session, userId) -> UNAVAILABLE
                            // A response without bytes counts as UNCHANGED even when nothing was
                            // cached, so no entry is written.
                            bytes == null -> UNCHANGED
                            else -> {
                                cache.put(cacheKey, bytes, response.etag, generation)
                                CHANGED
                            }
                        }
                    } catch (e: CancellationException) {
                        // Rethrown so that cancellation is not turned into UNAVAILABLE.
                        throw e
                    } catch (e: Exception) {
                        // A permanent failure deletes the entry and reports REVOKED. Any other
                        // error gives UNAVAILABLE.
                        if (MediaCacheSupport.isPermanentFailure(e)) {
                            cache.remove(cacheKey)
                            REVOKED
                        } else {
                            UNAVAILABLE
                        }
                    }
                    // UNAVAILABLE is not marked, so the next lookup tries the request again.
                    if (result != UNAVAILABLE) markValidated(cacheKey, currentEpoch, generation)
                    result
                }.also { deferred.complete(it) }
            } catch (e: Throwable) {
                // Waiting callers receive this exception. If it is a CancellationException, they
                // retry through the loop above.
                deferred.completeExceptionally(e)
                throw e
            } finally {
                // NonCancellable so the cleanup still runs for a cancelled caller. The identity
                // check avoids removing a newer deferred registered by another caller.
                withContext(NonCancellable) {
                    mutex.withLock { if (pendingFetches[cacheKey] === deferred) pendingFetches.remove(cacheKey) }
                }
            }
        }
    }

    // Throws IOException when there is no matching session, when the session changes, or when the
    // fetch fails. The cache is read once without the lock and again under it.
    override suspend fun loadPayload(key: String, userId: Long, variant: String?): ByteArray? {
        val session = currentSession(userId)
            ?: throw java.io.IOException("Private media session changed")
        val cacheKey = session.signUrl(key, variant)

        readCachedBytes(session, userId, cacheKey, variant)?.let { return it.verifiedBytes(session, userId) }

        return withKeyLock(cacheKey) {
            readCachedBytes(session, userId, cacheKey, variant)?.let {
                return@withKeyLock it.verifiedBytes(session, userId)
            }

            // Miss: fetch without an ETag; a response without bytes is a failure.
            val generation = cache.generation
            val currentEpoch = userIdProvider()
            val response = try {
                revalidator(key, userId, null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The entry is dropped on a permanent failure, but the error is still thrown.
                if (MediaCacheSupport.isPermanentFailure(e)) cache.remove(cacheKey)
                throw e
            }
            val bytes = response.bytes
                ?: throw java.io.IOException("Private media unavailable")
            // Verified before put, so bytes fetched across a session change are neither cached nor
            // marked.
            bytes.verifiedBytes(session, userId).also { verified ->
                cache.put(cacheKey, verified, response.etag, generation)
                markValidated(cacheKey, currentEpoch, generation)
            }
        }
    }

    // Only reads the cache and never fetches. Returns null on a miss, when no session matches, or
    // when the session changed during the read.
    override suspend fun storePayload(key: String, userId: Long, variant: String?): ByteArray? {
        val session = currentSession(userId) ?: return null
        val cacheKey = session.signUrl(key, variant)
        val bytes = readCachedBytes(session, userId, cacheKey, variant) ?: return null
        return bytes.takeIf { isSessionCurrent(session, userId) }
    }

    // Removes both the disk entries and the validation marks. The epoch is left as it is.
    suspend fun clearValidated() {
        cache.clearAll()
        mutex.withLock { validatedUrls.clear() }
    }

    // The count is raised before waiting on entry.mutex, so the entry stays in refCounts while
    // others are queued on it.
    private suspend fun <T> withKeyLock(key: String, block: suspend () -> T): T {
        val entry = mutex.withLock {
            refCounts.getOrPut(key) { RefCountedLock() }.also { it.count++ }
        }
        return try {
            entry.mutex.withLock { block() }
        } finally {
            // NonCancellable so the count is always decremented, even when the block was
            // cancelled.
            withContext(NonCancellable) {
                mutex.withLock {
                    entry.count--
                    if (entry.count == 0) refCounts.remove(key)
                }
            }
        }
    }

    private suspend fun readCachedBytes(
        session: MediaUrlSigner,
        userId: Long,
        cacheKey: String,
        variant: String?,
    ): ByteArray? {
        // A variant request first imports the legacy entries.
        variant?.let { preloadAll(session, userId) }
        return cache.get(cacheKey)?.bytes
    }

    // Must be called while holding mutex.
    private fun isValidated(key: String, epoch: Long): Boolean =
        epoch == this.epoch && key in validatedUrls

    // A mark is dropped if the generation changed or the epoch is older than the current one. A
    // newer epoch resets the set. For example, epoch 3 with {a}, then marking b at epoch 4, gives
    // epoch 4 with {b}.
    private suspend fun markValidated(key: String, epoch: Long, generation: Long) {
        mutex.withLock {
            if (cache.generation != generation) return
            if (epoch < this.epoch) return
            if (epoch > this.epoch) {
                validatedUrls.clear()
                this.epoch = epoch
            }
            validatedUrls += key
        }
    }

    // Checks cleared without the lock, then again under clearMutex. cleared becomes true only
    // after every kind has been synced. If cancellation escapes, it stays false and the next call
    // tries again.
    private suspend fun preloadAll(session: MediaUrlSigner, userId: Long) {
        if (cleared) return
        clearMutex.withLock {
            if (cleared) return@withLock
            // Secure-store access runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                MediaKind.entries.forEach { syncKind(it, session, userId) }
            }
            cleared = true
        }
    }

    private suspend fun syncKind(kind: MediaKind, session: MediaUrlSigner, userId: Long) {
        // Starts from PlatformInfo.shouldPurge(). A stored secret or a read failure forces
        // removal. If neither happens and shouldPurge() is false, the store is left untouched.
        var purgeOwnerRecord = PlatformInfo.shouldPurge()
        try {
            // A legacy entry is imported only if it belongs to the signed-in
            // user and the current revision; it is removed either way.
            SecureStore.Instance.getSecret(kind.storeKey)?.let { sealed ->
                purgeOwnerRecord = true
                decodeOwnerEntry(kind, sealed, session, userId)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            purgeOwnerRecord = true
        }
        if (!purgeOwnerRecord) return

        // Best-effort removal of the legacy entry.
        try {
            // Failures here are ignored, and only cancellation propagates.
            SecureStore.Instance.removeSecret(kind.storeKey)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }

    private suspend fun decodeOwnerEntry(
        kind: MediaKind,
        sealed: String,
        session: MediaUrlSigner,
        userId: Long,
    ) {
        // A decode failure propagates to the caller, which then removes the legacy entry.
        val decrypted = SecureStore.Instance.decrypt(kind.sealKey, Base64.decode(sealed))
        // Parsing errors propagate in the same way as decode failures.
        val entry = try {
            nokoJson.decodeFromString(LegacyOwnerEntry.serializer(), decrypted.decodeToString())
        } finally {
            // The decrypted plaintext is zeroed whether or not parsing succeeded.
            decrypted.fill(0)
        }
        if (entry.origin != session.origin || entry.userId != session.user.id) return
        val expectedRevision = when (kind) {
            MediaKind.Avatar -> session.user.avatar_key
            MediaKind.Banner -> session.user.banner_key
        }
        // The entry must match the user's current avatar_key or banner_key. Stale revisions are
        // not imported.
        if (entry.revision != expectedRevision) return

        val generation = cache.generation
        if (!isSessionCurrent(session, userId)) return
        // The cache key is built with MediaCacheSupport.cacheKey from the entry's origin, user and
        // revision, not with session.signUrl.
        val key = "/v1/media/users/${entry.userId}/${kind.pathSegment}"
        cache.put(
            MediaCacheSupport.cacheKey(entry.origin, entry.userId, key, entry.revision),
            Base64.decode(entry.image),
            etag = null,
            version = generation,
        )
    }

    // Compares only the user id and origin of the current session with those of the given one.
    private fun isSessionCurrent(session: MediaUrlSigner, userId: Long): Boolean {
        val current = currentSession(userId) ?: return false
        return current.user.id == session.user.id && current.origin == session.origin
    }

    private fun ByteArray.verifiedBytes(session: MediaUrlSigner, userId: Long): ByteArray =
        if (isSessionCurrent(session, userId)) this
        else throw java.io.IOException("Private media session changed")

    // Per-key lock whose count is changed only while holding the outer mutex.
    private class RefCountedLock {
        val mutex = Mutex()
        var count = 0
    }

    companion object {
        /**
         * Returns null unless the value passed in equals AuthManager.signInVersionFlow and the
         * auth state is SignedIn. Callers pass their userId here.
         */
        private fun currentSession(expectedSignInVersion: Long): MediaUrlSigner? {
            if (expectedSignInVersion != AuthManager.signInVersionFlow.value) return null
            val user = (AuthManager.authState.value as? AuthState.SignedIn)?.user ?: return null
            return MediaUrlSigner(user, AppConfig.Instance.trimmedBaseUrl)
        }
    }
}

/*
 * Holds process-wide sign-in state in volatile fields and serializes session changes with mutexes.
 * runWithSession gets a lease for an id from getUsageCached and runs the caller's block with it.
 * On an unauthorized error it retries the block once, using a lease from refreshEntry.
 * refreshEntry checks under sessionMutex that the same user and token still apply, refreshes the
 * session when needed, and copies the current access token into the lease. Other failures are
 * marked handled, and a suspended account resets the state before the error is rethrown.
 */
package chat.noko.core.auth

import chat.noko.model.getNokoJson
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.a.at
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

object AuthManager {

    private val json: Json = getNokoJson()

    private val sessionMutex = Mutex()

    private val refreshMutex = Mutex()

    private val signInMutex = Mutex()

    @Volatile
    private var _apiClient: AuthClient? = null

    @Volatile
    private var session: Session? = null
    @Volatile
    private var expired: Boolean = false
    private lateinit var usageFlow: at<UsageSnapshot>
    private lateinit var cacheTimestamps: at<Long>
    @Volatile
    private var pendingToken: String = ""
    @Volatile
    internal var token: String? = null

    // Re-checks the lease against the current session and returns it with the session's current access token.
    suspend fun refreshEntry(entry: AccessLease): AccessLease {
        sessionMutex.withLock {
            val current = requireSession(entry.generation)
            coroutineContext.ensureActive()
            // A different user or token means the sign-in changed, so a CancellationException is
            // thrown and runWithSession rethrows it instead of retrying.
            if (current.user.userId != entry.userId || token != entry.apiOrigin) {
                throw CancellationException("Sign-in changed")
            }
            when {
                // If the session token already differs from the lease's token, nothing is
                // refreshed and the newer token is simply taken.
                expired -> reloadSession()
                current.tokens.accessToken == entry.accessToken -> ensureSession(current)
            }
            // The session is read again so the lease gets any token set by the reload or ensure
            // step.
            return entry.copy(
                accessToken = requireSession(entry.generation).tokens.accessToken,
            )
        }
    }

    // Runs block with a lease for id; an unauthorized failure is retried once with a refreshed lease.
    @JvmStatic
    suspend fun <T> runWithSession(
        id: Long,
        block: suspend (AccessLease) -> T,
    ): T = coroutineScope {
        val outerJob = currentCoroutineContext().job
        val watcher = launch(start = CoroutineStart.UNDISPATCHED) {
            outerJob.join()
        }
        try {
            val entry = getUsageCached(id)
            val result = try {
                block(entry)
            } catch (e: Exception) {
                // Cancellation and non-unauthorized errors propagate unchanged; a failure of the
                // single retry falls to the outer catch.
                if (e is CancellationException) throw e
                if (!AuthErrorHandler2.isUnauthorized(e)) throw e
                block(refreshEntry(entry))
            }
            currentCoroutineContext().ensureActive()
            getAccessTokenWithDefaults(id)
            result
        } catch (e: Exception) {
            if(e is CancellationException) throw e

            AuthErrorHandler2.markAuthFailureHandled(e)
            getSessionMutex().withLock {
                getAccessTokenWithDefaults(id)
                if(AuthErrorHandler2.isAccountSuspended(e)) {
                    // runCatching keeps a failing reset from replacing the original error thrown
                    // below.
                    runCatching {
                        resetState(AuthState.Suspended(e.message))
                    }
                }
            }
            throw e
        } finally {
            // coroutineScope waits for its children, so the watcher must be cancelled before the
            // scope can return.
            watcher.cancel()
        }
    }

    /**
     * Pairs a snapshot with its fetch time in milliseconds.
     */
    private data class UsageCacheEntry(
        val snapshot: UsageSnapshot,
        val fetchedAtMs: Long,
    )

}

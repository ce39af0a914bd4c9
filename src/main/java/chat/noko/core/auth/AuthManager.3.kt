package chat.noko.core.auth

import chat.noko.core.platform.AppConfig
import chat.noko.model.nokoJson
import kotlin.coroutines.coroutineContext
import kotlin.time.Clock
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

object AuthManager {

    private val json: Json = nokoJson
    /**
     * Of the three mutexes, only sessionMutex is taken here: runGuarded and runWithOriginCheck
     * hold it, so a guarded block never interleaves with an origin check and reset.
     */
    private val sessionMutex = Mutex()
    private val refreshMutex = Mutex()
    private val signInMutex = Mutex()

    @Volatile private var apiClient: AuthClient? = null

    /** In-memory cache of the current session (user + tokens). */
    @Volatile private var session: Session? = null

    /** API origin the current session belongs to; compared with the configured origin before token use. */
    @Volatile internal var token: String? = null

    /** When set, the next token lookup refreshes even if the access token is still fresh. */
    @Volatile private var expired: Boolean = false

    /** Current auth generation; callers capture it and hand it to requireSession. */
    private val cacheTimestamps: MutableStateFlow<Long> = MutableStateFlow(0L)

    /** Observable auth state. */
    val authState: StateFlow<AuthState> = authStateMutable.asStateFlow()

    @Volatile private var usageCache: UsageCacheEntry? = null
    private val usageFlow: MutableStateFlow<UsageSnapshot?> = MutableStateFlow(null)

    private data class UsageCacheEntry(
        val snapshot: UsageSnapshot,
        val fetchedAtMs: Long,
    )

    /**
     * The lock is held from the requireSession check through the end of block, so another holder
     * of sessionMutex cannot reset state in between. ensureActive stops a cancelled caller before
     * block starts. The return inside withLock still releases the lock.
     */
    suspend fun <T> runGuarded(
        cacheWm: Long,
        block: suspend () -> T,
    ): T {
        sessionMutex.withLock {
            requireSession(cacheWm)
            coroutineContext.ensureActive()
            return block()
        }
    }

    /**
     * Reads the configured origin before and after the callback under the lock. If the callback
     * changed it, resetState drops the state tied to the old origin; if it did not, nothing is
     * touched.
     */
    suspend fun runWithOriginCheck(onOriginCheck: () -> Unit) {
        sessionMutex.withLock {
            val originAtStart = AppConfig.instance.trimmedBaseUrl
            onOriginCheck()
            if (AppConfig.instance.trimmedBaseUrl != originAtStart) {
                resetState()
            }
        }
    }

    /**
     * Returns null when there is no session. A stored origin that differs from the configured one
     * is thrown as a CancellationException rather than returned as an auth error. The expired flag
     * alone is enough to force the refresh path.
     */
    suspend fun getFreshAccessToken(minTtlSeconds: Long = 60): String? {
        val snapshot = session ?: return null
        if (token != AppConfig.instance.trimmedBaseUrl) {
            throw kotlinx.coroutines.CancellationException("API origin changed")
        }

        if (expired || ExpiryChecks.isExpiredOrNearExpiry(
                snapshot.tokens.accessExpiresAt,
                Clock.System.now(),
                minTtlSeconds,
            )
        ) {
            val refreshed = try {
                hasValidSession()
            } catch (e: AuthException) {
                // An AuthException that counts as an auth failure turns into null. Any other
                // AuthException propagates to the caller.
                if (e.isAuthFailure) return null
                throw e
            }
            if (refreshed) {
                // Reads session again rather than snapshot, because the refresh may have replaced
                // the cached session.
                session?.let { return it.tokens.accessToken }
            }
            return null
        }

        return snapshot.tokens.accessToken
    }

    /**
     * Uses the lease from getUsageCached for both the client origin and the token.
     * requireSession(cacheWm) runs after success and after ordinary failures, so a generation
     * change during block wins over its result. Cancellation is rethrown without that check.
     */
    private suspend fun <T> withAuthenticatedUser(
        cacheWm: Long = cacheTimestamps.value,
        block: suspend (client: AuthClient, accessToken: String) -> T,
    ): T {
        if (session == null) {
            throw AuthException("Not signed in", 401)
        }
        val lease = getUsageCached(cacheWm)
        return try {
            val authClient = createApiClient(lease.apiOrigin)
            val result = block(authClient, lease.accessToken)
            coroutineContext.ensureActive()
            requireSession(cacheWm)
            result
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            requireSession(cacheWm)
            throw e
        }
    }

    /**
     * Build an [AuthClient] for the default origin, run [block] with it and commit the
     * resulting session against the auth generation captured at the start.
     */
    private suspend fun signInWith(
        block: suspend (AuthClient) -> AuthResult,
    ): AuthUser {
        val cacheWm = cacheTimestamps.value
        val authClient = createApiClient(null)
        val result = block(authClient)
        // authClient.baseUrl becomes the origin stored with the session, which getFreshAccessToken
        // later compares with the configured origin.
        commitSession(Session(result.user, result.tokens), authClient.baseUrl, cacheWm)
        return result.user
    }

}

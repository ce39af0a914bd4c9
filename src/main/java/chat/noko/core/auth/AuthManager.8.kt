/*
 * Keeps the signed-in session in memory, persists it through storage helpers and publishes auth
 * and usage state through read-only StateFlows. The counter behind cacheTimestampFlow acts as a
 * generation: every resetState and every forced updateSession increments it, and commitSession
 * refuses a session whose captured generation or server origin is stale by throwing
 * CancellationException. State changes run under NonCancellable, so a cancelled caller cannot
 * leave fields half-updated. createApiClient runs under refreshMutex and either returns the cached
 * client or builds one on Dispatchers.Default.
 */
package chat.noko.core.auth

import chat.noko.core.AppState
import chat.noko.core.media.MediaCaches
import chat.noko.core.platform.SecureStorage
import chat.noko.core.platform.ServerConfig
import chat.noko.model.nokoJson
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object AuthManager {
    private val json = nokoJson

    private val sessionMutex = Mutex()
    private val refreshMutex = Mutex()
    private val signInMutex = Mutex()

    @Volatile
    private var apiClient: AuthClient? = null
    @Volatile
    private var session: Session? = null
    @Volatile
    var token: String? = null
        private set

    /**
     * Generation counter: if a sign-in captures g = 3 and a sign-out then bumps it to 4,
     * commitSession with g = 3 throws.
     */
    private val cacheTimestamps = MutableStateFlow(0L)
    val cacheTimestampFlow: StateFlow<Long> = cacheTimestamps.asStateFlow()
    @Volatile
    private var usageCache: UsageCacheEntry? = null

    private val authStateMutable = MutableStateFlow<AuthState>(AuthState.Loading)
    val authState: StateFlow<AuthState> = authStateMutable.asStateFlow()

    private val usageFlow = MutableStateFlow<UsageSnapshot?>(null)
    val usage: StateFlow<UsageSnapshot?> = usageFlow.asStateFlow()

    @Volatile
    private var pendingToken: String = ""
    @Volatile
    private var isLoggedIn: Boolean = false

    private data class UsageCacheEntry(
        val snapshot: UsageSnapshot,
        val fetchedAtMs: Long,
    )

    /**
     * In-memory fields and flows are cleared before storage is touched, so observers see the new
     * state even if the storage removal throws.
     */
    private suspend fun resetState(state: AuthState = AuthState.SignedOut) {
        withContext(NonCancellable) {
            session = null
            token = null
            cacheTimestamps.value += 1
            isLoggedIn = false
            usageCache = null
            usageFlow.value = null
            authStateMutable.value = state
            try {
                SecureStorage.removeSecret("noko_auth_session_v2")
                AppState.setSignedIn(false)
            } finally {
                // The media cache is cleared even when removing the stored session fails.
                try {
                    MediaCaches.cache.clearValidated()
                } catch (c: CancellationException) {
                    throw c
                } catch (_: Exception) {
                }
            }
        }
    }

    private suspend fun commitSession(s: Session, t: String, g: Long) {
        sessionMutex.withLock {
            // Checked after acquiring the lock, so a caller cancelled while waiting does not
            // commit.
            coroutineContext.ensureActive()
            // A sign-out or origin change since the sign-in started invalidates this session.
            if (cacheTimestamps.value != g || t != ServerConfig.getTrimmedBaseUrl()) throw CancellationException("Sign-in changed")
            updateSession(s, true, t)
        }
    }

    private suspend fun updateSession(s: Session, forceClear: Boolean = false, nt: String? = token) {
        withContext(NonCancellable) {
            val c = session
            // For the same userId, empty entitlements or badges fall back to the previous ones:
            // old badges [a] with new badges [] keeps [a]; another user is taken as is.
            val u = if (c != null && c.user.userId == s.user.userId) s.user.copy(entitlements = s.user.entitlements.ifEmpty { c.user.entitlements }, badges = s.user.badges.ifEmpty { c.user.badges }) else s.user
            val ns = s.copy(user = u)
            persistSession(ns)
            // Cached usage survives only when the commit is not forced and the userId is
            // unchanged.
            if (forceClear || session?.user?.userId != s.user.userId) {
                usageCache = null
                usageFlow.value = null
            }
            session = ns
            // nt defaults to the current token, so callers that pass no origin keep the existing
            // one.
            token = nt
            if (forceClear) cacheTimestamps.value += 1
            isLoggedIn = false
            authStateMutable.value = AuthState.SignedIn(ns.user, ns.tokens.accessToken)
        }
    }

    private suspend fun reloadSession() = withContext(NonCancellable) {
        // Without a current session this returns with no effect; otherwise it re-persists the
        // session and republishes SignedIn.
        val s = session ?: return@withContext
        isLoggedIn = true
        persistSession(s)
        isLoggedIn = false
        authStateMutable.value = AuthState.SignedIn(s.user, s.tokens.accessToken)
    }

    private suspend fun createApiClient(origin: String?): AuthClient {
        refreshMutex.withLock {
            val t = ServerConfig.getTrimmedBaseUrl()
            // A caller's origin, or the origin the active session was committed against, must
            // match the current base URL.
            if ((origin != null && origin != t) || (session != null && token != t)) throw CancellationException("API origin changed")
            val current = apiClient
            // The cached client is reused only when the current base URL equals pendingToken.
            current?.takeIf { t == pendingToken }?.let { return it }
            // The previous client, possibly null, is handed to buildApiClient.
            return withContext(NonCancellable + Dispatchers.Default) { buildApiClient(t, current) }
        }
    }
}

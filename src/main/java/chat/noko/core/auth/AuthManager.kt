package chat.noko.core.auth

import chat.noko.core.platform.AppConfig
import chat.noko.core.platform.SecureStorage
import chat.noko.model.nokoJson
import kotlin.coroutines.coroutineContext
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Holds the signed-in session and its tokens. Session reloads, renewals and access-lease reads are
 * serialized through [sessionMutex].
 */
object AuthManager {

    /** A usage snapshot paired with when it was fetched (ms since the epoch clock). */
    private data class UsageCacheEntry(
        val snapshot: UsageSnapshot,
        val fetchedAtMs: Long,
    )

    /**
     * Lead time passed to ExpiryChecks, so tokens are refreshed shortly before expiresAt rather
     * than after it.
     */
    private const val ACCESS_TOKEN_REFRESH_WINDOW = 60L

    // region State

    private val json = nokoJson

    /** Serializes session reads, reloads and renewals. */
    private val sessionMutex = Mutex()

    private val refreshMutex = Mutex()

    @Volatile
    private var apiClient: AuthClient? = null

    @Volatile
    private var session: Session? = null

    @Volatile
    private var expired = false

    /** Base URL the current session was loaded for; part of access-lease validity. */
    @Volatile
    private var token: String? = null

    /** Bumps on every session reload; captured by callers to detect a changed sign-in. */
    private val cacheTimestamps = MutableStateFlow(0L)
    val signInVersionFlow: StateFlow<Long> = cacheTimestamps.asStateFlow()

    /** Most recent usage fetch. */
    @Volatile
    private var usageCache: UsageCacheEntry? = null

    private val AUTH_STATE = MutableStateFlow<AuthState>(AuthState.Loading)
    val authState: StateFlow<AuthState> = AUTH_STATE.asStateFlow()

    private val USAGE = MutableStateFlow<UsageSnapshot?>(null)
    val usage: StateFlow<UsageSnapshot?> = USAGE.asStateFlow()

    private val signInMutex = Mutex()

    @Volatile
    private var pendingToken = ""

    // endregion

    suspend fun reloadSession() {
        sessionMutex.withLock {
            // An expired session is renewed rather than reread from storage.
            if (expired) renewSessionUnlocked() else reloadSessionUnlocked()
        }
    }

    /** Caller must hold [sessionMutex]. */
    private suspend fun reloadSessionUnlocked() {
        val stored = loadStoredSession()
        session = stored
        // Stays null when signed out, so a later base-URL match in requireSession fails.
        token = stored?.let { AppConfig.trimmedBaseUrl }
        // Bumps on every reload, even if the same session is read back, so every previously
        // captured version goes stale.
        cacheTimestamps.value += 1
        AUTH_STATE.value =
            if (stored != null) AuthState.SignedIn(stored.user, stored.tokens.accessToken)
            else AuthState.SignedOut
    }

    /** Reads and decrypts the persisted session; any failure reads as signed out. */
    @OptIn(ExperimentalEncodingApi::class)
    private suspend fun loadStoredSession(): Session? {
        val stored = SecureStorage.read("noko_auth_session_v2") ?: return null
        return runCatching {
            val bytes = SecureStorage.decrypt("auth_session_v1", Base64.Default.decode(stored))
            try {
                json.decodeFromString(Session.serializer(), bytes.decodeToString())
            } finally {
                // Wipe the decrypted plaintext whether decoding succeeds or throws.
                bytes.fill(0)
            }
        }.getOrNull()
    }

    suspend fun refreshAuth(force: Boolean) {
        withContext(Dispatchers.IO) {
            sessionMutex.withLock {
                loadStoredSession()
            }
        }
    }

    suspend fun renewSession() {
        sessionMutex.withLock { renewSessionUnlocked() }
    }

    suspend fun resetAuth() {
        withContext(Dispatchers.IO) {
            sessionMutex.withLock {
                resetState()
            }
        }
    }

    // region Access-lease reads

    /**
     * Returns the session only while the captured sign-in version is still current and the session's
     * base URL matches the active one. Caller must hold [sessionMutex].
     */
    private fun requireSession(signInVersion: Long): Session {
        // A changed base URL invalidates the session even when the sign-in version has not moved.
        val isValid = cacheTimestamps.value == signInVersion &&
            token == AppConfig.trimmedBaseUrl
        // Throwing CancellationException makes a stale caller's coroutine stop as cancelled rather
        // than fail with an error.
        if (!isValid) throw CancellationException("Sign-in changed")
        return session ?: throw CancellationException("Not signed in")
    }

    /**
     * Verifies this coroutine isn't cancelled, then throws [CancellationException] if the captured
     * sign-in version no longer matches.
     */
    suspend fun checkSignInVersion(signInVersion: Long) {
        // Checks cancellation first, so an already cancelled caller fails with its own
        // cancellation instead of a version mismatch.
        coroutineContext.ensureActive()
        if (cacheTimestamps.value != signInVersion) throw CancellationException("Sign-in changed")
    }

    /**
     * Returns an access lease for the captured sign-in version, renewing the session first when it is
     * marked expired or its access token is about to expire.
     */
    @OptIn(ExperimentalTime::class)
    suspend fun getUsageCached(signInVersion: Long): AccessLease = sessionMutex.withLock {
        val signedIn = requireSession(signInVersion)
        // Stops a cancelled caller before it triggers a renewal or token refresh.
        coroutineContext.ensureActive()
        if (expired) {
            renewSessionUnlocked()
        } else if (ExpiryChecks.isExpiredOrNearExpiry(signedIn.tokens.expiresAt, Clock.System.now(), ACCESS_TOKEN_REFRESH_WINDOW)) {
            refreshTokens(signedIn)
        }
        // Validate again after any renewal, so a lease is never built from a session that changed
        // while this call was renewing.
        val leasedSession = requireSession(signInVersion)
        AccessLease(
            userId = leasedSession.user.id,
            signInVersion = signInVersion,
            baseUrl = checkNotNull(token),
            accessToken = leasedSession.tokens.accessToken,
        )
    }

    // endregion

}

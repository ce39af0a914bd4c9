/*
 * Keeps one shared authentication state: it starts passkey bridge logins and signups, polls device
 * approval, signs in by code or link, and sends device-link requests through an authenticated
 * client. A session from an approved poll is committed with the client's base URL and a timestamp
 * read before the network call. A short-lived usage snapshot cache sits beside the session fields,
 * and hasValidSession checks and renews the session under sessionMutex so concurrent callers don't
 * interleave.
 */
package chat.noko.core.auth

import chat.noko.core.AgeGroup
import chat.noko.model.nokoJson
import kotlin.time.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

object AuthManager {
    private val json: Json = nokoJson
    private val _authState = MutableStateFlow<AuthState>(AuthState.Unknown)
    private val sessionMutex = Mutex()
    private val refreshMutex = Mutex()
    private val signInMutex = Mutex()

    suspend fun startBridgeAuth(): BridgeAuthStart {
        return createApiClient(null).startPasskeyBridgeLogin()
    }

    suspend fun startBridgeAuthWithCode(code: String, ageGroup: AgeGroup): BridgeAuthStart {
        return createApiClient(null).startPasskeyBridgeSignup(code, ageGroup)
    }

    suspend fun pollDevice(deviceCode: String): DevicePollResult {
        // The timestamp is read before polling, so commitSession receives the value seen when
        // polling began, not after the network call.
        val longValue = cacheTimestamps.value
        val client = createApiClient(null)
        val result = client.pollDeviceToken(deviceCode)
        val user = result.user
        val tokens = result.tokens
        // Only an approved result carrying both user and tokens is committed; pending or
        // incomplete results are still returned to the caller.
        if (result.status == "approved" && user != null && tokens != null) {
            val session = Session(user, tokens)
            commitSession(session, client.baseUrl, longValue)
        }
        return result
    }

    private data class UsageCacheEntry(
        val snapshot: UsageSnapshot,
        val fetchedAtMs: Long
    )

    private val cacheTimestamps = MutableStateFlow(0L)
    private val cacheTimestampsFlow = cacheTimestamps.asStateFlow()
    /**
     * Volatile so a clear on one thread is seen by the next getCachedUsage read on another.
     */
    @Volatile
    private var usageCache: UsageCacheEntry? = null

    @JvmStatic
    fun clearUsageCache() {
        usageCache = null
    }

    // A cached usage snapshot is only served while it is younger than 20 seconds.
    @JvmStatic
    fun getCachedUsage(): UsageSnapshot? {
        val cached = usageCache ?: return null
        val now = Clock.System.now().toEpochMilliseconds()
        // For example, a snapshot fetched at 1_000 ms is returned at 20_999 ms (19_999 elapsed)
        // but not at 21_000 ms.
        return if (now - cached.fetchedAtMs < 20_000L) cached.snapshot else null
    }

    suspend fun refreshAuthUser(): AuthUser {
        return withAuth(true) { client, _ -> client.getAuthUser() }
    }

    suspend fun getAccessToken(): String {
        val client = createApiClient(null)
        return client.beginPasskeyLogin()
    }

    suspend fun signIn(code: String): AuthUser {
        return signInWith { client ->
            val token = client.beginPasskeyLogin(code)
            ValidatedAuth(client.getAuthUser(), token)
        }
    }

    suspend fun requestDeviceLink(email: String): DeviceLinkInfo = withAuthenticatedUser { client, _ ->
        client.requestDeviceLink(email)
    }

    suspend fun confirmCode(code: String) {
        withAuthenticatedUser { client, _ ->
            client.confirmDeviceCode(code)
        }
    }

    suspend fun verifyCode(code: String) {
        withAuthenticatedUser { client, _ ->
            client.verifyDeviceCode(code)
        }
    }

    suspend fun signInWithLink(rawLink: String): AuthUser {
        return withAuth(false) { client, baseUrl ->
            val link = parseAuthLink(rawLink)
            val user = client.getAuthUserWithOneTimeToken(link.otp, link.sessionToken)
            // The user comes from the one-time token exchange, so an empty TokenBundle is passed
            // on together with the base URL supplied by withAuth.
            ValidatedAuth(user, TokenBundle(), baseUrl)
        }
    }

    private val authState: StateFlow<AuthState> = _authState.asStateFlow()
    private val usageFlow: MutableStateFlow<UsageSnapshot?> = MutableStateFlow(null)
    @Volatile
    private var apiClient: AuthClient? = null
    @Volatile
    private var session: Session? = null
    @Volatile
    private var expired = false
    @Volatile
    private var token: String? = null
    @Volatile
    private var pendingToken: String = ""

    suspend fun hasValidSession(): Boolean {
        val cachedTimestamp = cacheTimestamps.value
        // Without a refresh token there is no session to check, so this returns false without
        // taking the lock.
        val refreshToken = session?.tokens?.refreshToken ?: return false
        // Past the early return this answers true unless a call inside throws.
        return sessionMutex.withLock {
            val current = requireSession(cachedTimestamp)
            if (expired) {
                reloadSession()
            } else if (current.tokens.refreshToken == refreshToken) {
                ensureSession(current)
            }
            true
        }
    }

}

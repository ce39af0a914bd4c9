/*
 * Holds the app's single sign-in session, its API token and observable auth state. signOut and
 * onAccountSuspended run on Dispatchers.IO while holding sessionMutex, then clear everything
 * through resetAuth. refreshSession takes no lock itself: it swaps in new tokens and persists them
 * with saveSession, or resets auth on an unauthorized reply. clearAuthError turns only a Suspended
 * state into SignInRequired.
 */
package chat.noko.core.auth

import chat.noko.model.nokoJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

object AuthManager {
    private val json: Json = nokoJson
    private val sessionMutex = Mutex()
    private val refreshMutex = Mutex()
    private val signInMutex = Mutex()
    @Volatile private var session: Session? = null
    @Volatile private var apiClient: AuthClient? = null
    @Volatile var token: String? = null
    private val cacheTimestamps = MutableStateFlow(0L)
    private val cacheTimestampFlow: StateFlow<Long> = cacheTimestamps.asStateFlow()
    @Volatile private var usageCache: UsageCacheEntry? = null
    private val authState = MutableStateFlow<AuthState>(AuthState.SignedOut)
    private val authStateFlow: StateFlow<AuthState> = authState.asStateFlow()
    private val usage = MutableStateFlow<UsageSnapshot?>(null)
    private val usageFlow: StateFlow<UsageSnapshot?> = usage.asStateFlow()
    @Volatile private var pendingBridgeLinks: String = ""

    /**
     * Pairs a usage snapshot with the time it was fetched, in milliseconds.
     */
    private data class UsageCacheEntry(val snapshot: UsageSnapshot, val fetchedAtMs: Long)

    private suspend fun refreshSession(current: Session) {
        val tokens = try {
            // If token is null, checkNotNull throws IllegalStateException, which is not an
            // AuthApiException, so it escapes without resetting auth.
            val client = buildApiClient(checkNotNull(token))
            client.refreshTokens(current.tokens.refreshToken)
        } catch (e: AuthApiException) {
            // Only unauthorized replies end the session; any other API error leaves session as it
            // was.
            if (e.isUnauthorized) {
                resetAuth(
                    if (isSuspensionError(e)) AuthState.Suspended(e.message) else AuthState.SignInRequired
                )
            }
            // Rethrown in every case, so the caller sees the failure even after auth was reset.
            throw e
        }
        /**
         * copy keeps the rest of the session and replaces only tokens, before saveSession persists
         * it.
         */
        session = current.copy(tokens = tokens)
        saveSession()
    }

    @JvmStatic
    suspend fun signOut() {
        withContext(Dispatchers.IO) {
            sessionMutex.withLock {
                val refreshToken = session?.tokens?.refreshToken
                if (refreshToken != null) {
                    // Revoking on the server is best effort; local sign-out happens regardless.
                    runCatching {
                        // A null token also fails inside runCatching, so local sign-out still
                        // happens.
                        buildApiClient(checkNotNull(token)).revokeRefreshToken(refreshToken)
                    }
                }
                resetAuth()
            }
        }
    }

    @JvmStatic
    suspend fun onAccountSuspended(message: String) {
        withContext(Dispatchers.IO) {
            sessionMutex.withLock {
                resetAuth(AuthState.Suspended(message))
            }
        }
    }

    @JvmStatic
    fun clearAuthError() {
        // Any other state, such as SignInRequired, is left unchanged.
        if (authState.value is AuthState.Suspended) {
            authState.value = AuthState.SignInRequired
        }
    }
}

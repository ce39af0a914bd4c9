/*
 * Handles passkey signup, sign-in, session refresh and the app version lookup against an
 * AuthClient. Signup and version calls use a client from createApiClient directly. Sign-in and
 * refresh go through withAuth, which needs an existing session and runs one caller at a time on
 * signInMutex.
 */
package chat.noko.core.auth

import chat.noko.core.AgeGroup
import chat.noko.core.platform.AppConfig
import chat.noko.model.api.AppVersionManifest
import chat.noko.model.nokoJson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

object AuthManager {
    private val json: Json = nokoJson
    private val sessionMutex = Mutex()
    private val refreshMutex = Mutex()
    private val signInMutex = Mutex()

    @Volatile private var apiClient: AuthClient? = null
    @Volatile private var session: Session? = null
    private val cacheTimestamps = MutableStateFlow(0L)
    private data class UsageCacheEntry(val snapshot: UsageSnapshot, val fetchedAtMs: Long)
    @Volatile private var usageCache: UsageCacheEntry? = null
    private val usageState = MutableStateFlow<UsageSnapshot?>(null)

    /**
     * Rejects with a 401 before taking the lock, then rechecks through requireSession under
     * signInMutex. The cacheTimestamps value is the id passed to every step. With useSession true,
     * the block gets the client and token pair from runWithSession; otherwise
     * withAuthenticatedUser runs it.
     */
    private suspend fun withAuth(
        useSession: Boolean,
        block: suspend (AuthClient, String) -> AuthUser,
    ): AuthUser {
        if (session == null) throw AuthException("Not signed in", 401)
        val userId = cacheTimestamps.value
        return signInMutex.withLock {
            requireSession(userId)
            val user = if (useSession) {
                runWithSession(userId) { (client, token) -> block(client, token) }
            } else {
                withAuthenticatedUser(userId, block)
            }
            // The user passes through withSessionUserUpdate inside runGuarded before the lock is
            // released.
            runGuarded(userId) { user.withSessionUserUpdate(userId) }
        }
    }

    suspend fun beginSignup(handle: String, ageGroup: AgeGroup): SignupBeginResult {
        return createApiClient().beginPasskeySignup(handle, ageGroup)
    }

    /** Best-effort on-device attestation for signup; a failure never reaches the caller. */
    @OptIn(ExperimentalEncodingApi::class)
    suspend fun attestSignup(userId: String, challenge: String) {
        val attestation = runCatching {
            // Restores the '=' padding before URL-safe decoding: a 43-character challenge gains
            // one '=' to reach 44, while a 44-character one stays unchanged.
            val padded = challenge.padEnd((challenge.length + 3) / 4 * 4, '=')
            val raw = Base64.UrlSafe.decode(padded)
            collectDeviceAttestation(raw)
        }.getOrNull()
        // A bad challenge or failed device attestation returns here without contacting the server.
        if (attestation == null) return
        runCatching { createApiClient().attestPasskeySignup(userId, attestation) }
            .onFailure { if (AppConfig.isDebug) println("signup device attestation failed: $it") }
    }

    suspend fun cancelSignup(code: String) {
        createApiClient().cancelPasskeySignup(code)
    }

    suspend fun signInWithBytes(bytes: ByteArray, userId: String): AuthUser {
        // All three entry points pass true, so each throws the 401 AuthException when no session
        // exists.
        return withAuth(true) { client, bearer ->
            client.signInPasskeyBytes(bearer, bytes, userId)
        }
    }

    suspend fun signInWithKey(key: ByteArray): AuthUser {
        return withAuth(true) { client, bearer ->
            client.signInWithKey(bearer, key)
        }
    }

    suspend fun refreshSession(): AuthUser {
        return withAuth(true) { client, bearer ->
            client.fetchCredential(bearer)
        }
    }

    suspend fun fetchAppVersion(): AppVersionManifest {
        return createApiClient().getAppVersion()
    }

}

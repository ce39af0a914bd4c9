@file:OptIn(kotlin.time.ExperimentalTime::class)

package chat.noko.core.auth

import chat.noko.core.AgeGroup
import chat.noko.core.AppPreferences
import chat.noko.core.media.MediaCacheSupport
import chat.noko.core.platform.AppConfig
import chat.noko.core.platform.SecureStore
import chat.noko.model.NokoJson
import chat.noko.model.api.AppVersionManifest
import kotlin.coroutines.coroutineContext
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable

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

    private val json = NokoJson

    /** Serializes session reads, reloads and renewals. */
    private val sessionMutex = Mutex()

    private val refreshMutex = Mutex()

    @Volatile
    internal var apiClient: AuthClient? = null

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

    /** Base URL the cached [apiClient] was built for. */
    @Volatile
    internal var pendingToken = ""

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
        token = stored?.let { AppConfig.getTrimmedBaseUrl() }
        // Bumps on every reload, even if the same session is read back, so every previously
        // captured version goes stale.
        cacheTimestamps.value += 1
        AUTH_STATE.value =
            if (stored != null) AuthState.SignedIn(stored.user, stored.tokens.access_token)
            else AuthState.SignedOut
    }

    /** Reads and decrypts the persisted session; any failure reads as signed out. */
    @OptIn(ExperimentalEncodingApi::class)
    private suspend fun loadStoredSession(): Session? {
        val stored = SecureStore.getSecret("noko_auth_session_v2") ?: return null
        return runCatching {
            val bytes = SecureStore.decrypt("auth_session_v1", Base64.Default.decode(stored))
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

    /** Caller must hold [sessionMutex]. Refreshes the tokens of the current session. */
    private suspend fun renewSessionUnlocked() {
        val current = session ?: return
        refreshTokens(current)
        expired = false
    }

    // region Access-lease reads

    /**
     * Returns the session only while the captured sign-in version is still current and the session's
     * base URL matches the active one. Caller must hold [sessionMutex].
     */
    internal fun requireSession(signInVersion: Long): Session {
        // A changed base URL invalidates the session even when the sign-in version has not moved.
        val isValid = cacheTimestamps.value == signInVersion &&
            token == AppConfig.getTrimmedBaseUrl()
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
    suspend fun acquireLease(signInVersion: Long): AccessLease = sessionMutex.withLock {
        val signedIn = requireSession(signInVersion)
        // Stops a cancelled caller before it triggers a renewal or token refresh.
        coroutineContext.ensureActive()
        if (expired) {
            renewSessionUnlocked()
        } else if (isExpiredOrNearExpiry(signedIn.tokens.access_expires_at, Clock.System.now(), ACCESS_TOKEN_REFRESH_WINDOW)) {
            refreshTokens(signedIn)
        }
        // Validate again after any renewal, so a lease is never built from a session that changed
        // while this call was renewing.
        val leasedSession = requireSession(signInVersion)
        AccessLease(
            userId = leasedSession.user.id,
            generation = signInVersion,
            apiOrigin = checkNotNull(token),
            accessToken = leasedSession.tokens.access_token,
        )
    }

    // endregion

    // region Retry on a rejected token (AuthManager.2)

    // Re-checks the lease against the current session and returns it with the session's current access token.
    suspend fun refreshEntry(entry: AccessLease): AccessLease {
        // Concurrent unauthorized callers refresh one at a time under sessionMutex.
        sessionMutex.withLock {
            val current = requireSession(entry.generation)
            coroutineContext.ensureActive()
            // A different user or origin is reported as cancellation, so the retry path rethrows
            // it instead of treating it as an auth failure.
            if (current.user.id != entry.userId || token != entry.apiOrigin) {
                throw CancellationException("Sign-in changed")
            }
            when {
                expired -> renewSessionUnlocked()
                // Only refresh when the lease still holds the session's current token; otherwise
                // another caller already refreshed and the new token is simply read below.
                current.tokens.access_token == entry.accessToken -> refreshTokens(current)
            }
            return entry.copy(
                accessToken = requireSession(entry.generation).tokens.access_token,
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
            val entry = acquireLease(id)
            val result = try {
                block(entry)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                if (!isUnauthorized(e)) throw e
                // Retried only once: an error from this second call is not caught here and goes to
                // the outer handler.
                block(refreshEntry(entry))
            }
            currentCoroutineContext().ensureActive()
            checkSignInVersion(id)
            result
        } catch (e: Exception) {
            if(e is CancellationException) throw e

            markAuthFailureHandled(e)
            sessionMutex.withLock {
                requireSession(id)
                if(isAccountSuspended(e)) {
                    // runCatching stops a failing reset from replacing e, which is always
                    // rethrown.
                    runCatching {
                        resetState(AuthState.Suspended(e.message))
                    }
                }
            }
            throw e
        } finally {
            // Cancelling is required: the watcher waits on this scope's own job, and
            // coroutineScope waits for its children, so without this the call would never return.
            watcher.cancel()
        }
    }

    // endregion

    // region Guarded calls (AuthManager.3)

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

    suspend fun runWithOriginCheck(onOriginCheck: () -> Unit) {
        sessionMutex.withLock {
            val originAtStart = AppConfig.getTrimmedBaseUrl()
            onOriginCheck()
            // If the callback changed the configured origin, state is reset while the lock is
            // still held, so no guarded block runs with the old session.
            if (AppConfig.getTrimmedBaseUrl() != originAtStart) {
                resetState()
            }
        }
    }

    suspend fun getFreshAccessToken(minTtlSeconds: Long = 60): String? {
        val snapshot = session ?: return null
        // An origin mismatch throws cancellation instead of returning null, so the old session's
        // token is never handed out for a different origin.
        if (token != AppConfig.getTrimmedBaseUrl()) {
            throw kotlinx.coroutines.CancellationException("API origin changed")
        }

        if (expired || isExpiredOrNearExpiry(
                snapshot.tokens.access_expires_at,
                Clock.System.now(),
                minTtlSeconds,
            )
        ) {
            val refreshed = try {
                hasValidSession()
            } catch (e: AuthException) {
                // Auth failures mean no usable session and become null; other errors propagate.
                if (e.isAuthFailure) return null
                throw e
            }
            if (refreshed) {
                // The session is read again because the refresh may have replaced or cleared it.
                session?.let { return it.tokens.access_token }
            }
            return null
        }

        return snapshot.tokens.access_token
    }

    private suspend fun <T> withAuthenticatedUser(
        cacheWm: Long = cacheTimestamps.value,
        block: suspend (client: AuthClient, accessToken: String) -> T,
    ): T {
        if (session == null) {
            throw AuthException("Not signed in", 401)
        }
        val lease = acquireLease(cacheWm)
        return try {
            val authClient = createApiClient(lease.apiOrigin)
            val result = block(authClient, lease.accessToken)
            coroutineContext.ensureActive()
            // The session is re-checked after the block, under the generation captured at entry,
            // so a result produced across a sign-out or origin change is not returned.
            requireSession(cacheWm)
            result
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            // On failure the session check runs first, so a changed generation is reported instead
            // of the block's own error; cancellation is rethrown untouched.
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
        // The generation is captured before the network call, so a reset during the call makes the
        // commit fail.
        val cacheWm = cacheTimestamps.value
        val authClient = createApiClient(null)
        val result = block(authClient)
        commitSession(Session(result.user, result.tokens), authClient.baseUrl, cacheWm)
        return result.user
    }

    // endregion

    // region Account calls (AuthManager.4)

    private suspend fun withAuth(
        useSession: Boolean,
        block: suspend (AuthClient, String) -> AuthUser,
    ): AuthUser {
        // Fails fast with 401 before taking the lock when no session exists.
        if (session == null) throw AuthException("Not signed in", 401)
        // Read once before waiting on signInMutex; the same value is passed to every step inside
        // the lock.
        val userId = cacheTimestamps.value
        // Serializes sign-in and refresh calls so only one runs at a time.
        return signInMutex.withLock {
            requireSession(userId)
            val user = if (useSession) {
                runWithSession(userId) { lease -> runWithLease(lease, block) }
            } else {
                withAuthenticatedUser(userId, block)
            }
            runGuarded(userId) { updateUserSession(userId, user) }
        }
    }

    suspend fun beginSignup(handle: String, ageGroup: AgeGroup): SignupBeginResult {
        return createApiClient(null).beginPasskeySignup(handle, ageGroup)
    }

    suspend fun cancelSignup(code: String) {
        createApiClient(null).cancelPasskeySignup(code)
    }

    /** Re-fetches the signed-in user (tier, entitlements, badges) and stores it in the session. */
    suspend fun refreshSession(): AuthUser {
        return withAuth(true) { client, bearer ->
            fetchCurrentUser(client, bearer)
        }
    }

    suspend fun fetchAppVersion(): AppVersionManifest {
        return createApiClient(null).getAppVersion()
    }

    suspend fun updateNickname(nickname: String): AuthUser =
        withAuth(true) { client, bearer -> changeNickname(client, bearer, nickname) }

    suspend fun uploadAvatar(bytes: ByteArray, contentType: String): AuthUser =
        withAuth(true) { client, bearer -> uploadAvatarFor(client, bearer, bytes, contentType) }

    suspend fun uploadBanner(bytes: ByteArray): AuthUser =
        withAuth(true) { client, bearer -> uploadBannerFor(client, bearer, bytes) }

    suspend fun removeAvatar(): AuthUser =
        withAuth(true) { client, bearer -> removeAvatar(client, bearer) }

    suspend fun removeBanner(): AuthUser =
        withAuth(true) { client, bearer -> removeBanner(client, bearer) }

    // endregion

    // region Usage, billing and per-account calls (AuthManager.5)

    suspend fun loadUsage(forceRefresh: Boolean = false): UsageSnapshot {
        if (session == null) throw AuthException("Not signed in", 401)
        /**
         * The lease keeps the generation it was taken under, so later checks can spot a session
         * change.
         */
        val lease = acquireLease(cacheTimestamps.value)
        /**
         * Taken before the request, so the cached age counts from when the request began.
         */
        val fetchedAtMs = Clock.System.now().toEpochMilliseconds()
        if (!forceRefresh) {
            getCachedUsage()?.let { cached ->
                return cached
            }
        }
        val apiClient = createApiClient(lease.apiOrigin)
        val snapshot = apiClient.getUsage(lease.accessToken)
        // Drop the result if the session changed while the request was running
        requireSession(lease.generation)
        usageCache = UsageCacheEntry(snapshot, fetchedAtMs)
        USAGE.value = snapshot
        return snapshot
    }

    suspend fun refreshUsage() {
        // Returns quietly when signed out, unlike loadUsage, which throws 401.
        if (session == null) return
        val snapshot = withAuthenticatedUser { apiClient, accessToken ->
            apiClient.getUsage(accessToken)
        }
        cacheUsageInternal(snapshot)
        USAGE.value = snapshot
    }

    /** Starts the BYOK trial and returns the granted entitlement. */
    suspend fun startTrial(): WireEntitlement {
        val entitlement = withAuthenticatedUser { apiClient, accessToken ->
            startTrial(apiClient, accessToken)
        }
        // Runs after the entitlement call, and returns without effect if the session has gone.
        refreshUsage()
        return entitlement
    }

    /** Web checkout URL for [product] ("ce", "halo", ...), to be opened in the browser. */
    suspend fun createCheckoutUrl(product: String = "ce"): String =
        withAuthenticatedUser { apiClient, accessToken -> startCheckout(apiClient, accessToken, product) }

    suspend fun openBillingPortal(): String =
        withAuthenticatedUser { apiClient, accessToken -> apiClient.openBillingPortalUrl(accessToken) }

    suspend fun beginPasskeyRegistration(): String =
        withAuthenticatedUser { apiClient, accessToken -> beginPasskeyRegistrationFor(apiClient, accessToken) }

    suspend fun startPasskeyBridge(): PasskeyBridgeStart =
        withAuthenticatedUser { apiClient, accessToken -> startPasskeyBridgeFor(apiClient, accessToken) }

    suspend fun listPasskeys(): List<PasskeyInfo> =
        withAuthenticatedUser { apiClient, accessToken -> listPasskeysFor(apiClient, accessToken) }

    suspend fun deletePasskey(id: String) {
        withAuthenticatedUser { apiClient, accessToken -> deletePasskeyFor(apiClient, accessToken, id) }
    }

    suspend fun listSessions(): List<SessionInfo> =
        withAuthenticatedUser { apiClient, accessToken -> listSessionsFor(apiClient, accessToken) }

    suspend fun revokeSession(id: String) {
        withAuthenticatedUser { apiClient, accessToken -> revokeSessionFor(apiClient, accessToken, id) }
    }

    suspend fun getDeviceLinkInfo(userCode: String): DeviceLinkInfo =
        withAuthenticatedUser { apiClient, accessToken -> getDeviceLinkInfoFor(apiClient, accessToken, userCode) }

    suspend fun approveDevice(userCode: String) {
        withAuthenticatedUser { apiClient, accessToken -> approveDeviceFor(apiClient, accessToken, userCode) }
    }

    suspend fun denyDevice(userCode: String) {
        withAuthenticatedUser { apiClient, accessToken -> denyDeviceFor(apiClient, accessToken, userCode) }
    }

    suspend fun reportMessage(model: String, content: String, reason: String) {
        withAuthenticatedUser { apiClient, accessToken ->
            submitReport(apiClient, accessToken, model, content, reason)
        }
    }

    suspend fun deleteAccount() {
        withAuthenticatedUser { apiClient, accessToken -> apiClient.deleteAccount(accessToken) }
    }

    suspend fun startDeviceAuth(): DeviceStartResult {
        // Uses the client for the default origin; no session is needed yet
        val apiClient = createApiClient(null)
        return apiClient.startDeviceAuth()
    }

    /**
     * Does nothing outside debug builds, so only loadUsage fills the cache there.
     */
    fun cacheUsageInternal(snapshot: UsageSnapshot) {
        if (!AppConfig.isDebug) return
        usageCache = UsageCacheEntry(snapshot, Clock.System.now().toEpochMilliseconds())
        USAGE.value = snapshot
    }

    /**
     * False when there is no session, user or entitlements. The result is computed again
     * against the current time on every read.
     */
    val hasActiveByokEntitlement: Boolean
        get() = session?.user?.entitlements
            ?.let { hasActiveByok(it, Clock.System.now()) }
            ?: false

    // endregion

    // region Sign-in flows (AuthManager.6)

    suspend fun startBridgeAuth(): BridgeAuthStart {
        return createApiClient(null).startPasskeyBridgeLogin()
    }

    suspend fun startBridgeAuthWithCode(code: String, ageGroup: AgeGroup): BridgeAuthStart {
        return createApiClient(null).startPasskeyBridgeSignup(code, ageGroup)
    }

    suspend fun pollDevice(deviceCode: String): DevicePollResult {
        // Read before polling, so commitSession gets the counter as it stood when this poll began.
        val longValue = cacheTimestamps.value
        val client = createApiClient(null)
        val result = client.pollDeviceToken(deviceCode)
        val user = result.user
        val tokens = result.tokens
        // Only an approved result carrying both user and tokens is committed. Every result,
        // approved or not, is returned unchanged.
        if (result.status == "approved" && user != null && tokens != null) {
            val session = Session(user, tokens)
            commitSession(session, client.baseUrl, longValue)
        }
        return result
    }

    @JvmStatic
    fun clearUsageCache() {
        usageCache = null
    }

    // A cached usage snapshot is only served while it is younger than 20 seconds.
    @JvmStatic
    fun getCachedUsage(): UsageSnapshot? {
        val cached = usageCache ?: return null
        val now = Clock.System.now().toEpochMilliseconds()
        // Example: fetched at 1_000 ms, it is served through 20_999 ms and dropped at 21_000 ms. A
        // negative age still counts as fresh.
        return if (now - cached.fetchedAtMs < 20_000L) cached.snapshot else null
    }

    /** Raw WebAuthn request options for a native passkey login. */
    suspend fun beginPasskeyLogin(): String {
        val client = createApiClient(null)
        return client.beginPasskeyLogin()
    }

    /** Dev-mode sign-in with a handle (debug and local-override builds only call this). */
    suspend fun signIn(handle: String): AuthUser {
        return signInWith { client ->
            devLoginFor(client, handle)
        }
    }

    suspend fun hasValidSession(): Boolean {
        val cachedTimestamp = cacheTimestamps.value
        // Unlocked fast path: with no session or no refresh token this returns false without
        // taking the lock.
        val refreshToken = session?.tokens?.refresh_token ?: return false
        // Under the lock, expired wins and the session is renewed. Otherwise the refresh runs
        // only if the refresh token still matches the one read above, so a session replaced in the
        // meantime is left alone. Any session that has a refresh token yields true.
        return sessionMutex.withLock {
            val current = requireSession(cachedTimestamp)
            if (expired) {
                renewSessionUnlocked()
            } else if (current.tokens.refresh_token == refreshToken) {
                refreshTokens(current)
            }
            true
        }
    }

    // endregion

    // region Refresh and sign-out (AuthManager.7)

    /** Caller must hold [sessionMutex]. */
    private suspend fun refreshTokens(current: Session) {
        val tokens = try {
            // A null token throws IllegalStateException, which the catch below does not handle, so
            // auth state is left untouched.
            val client = createAuthClient(checkNotNull(token), null)
            client.refreshTokens(current.tokens.refresh_token)
        } catch (e: AuthException) {
            // Only an unauthorized response clears the stored auth. Any other API error is
            // rethrown with the session left as it was, so the caller can retry.
            if (e.isAuthFailure) {
                resetState(
                    if (isAccountSuspended(e)) AuthState.Suspended(e.message) else AuthState.SignedOut
                )
            }
            throw e
        }
        /**
         * Only the tokens are replaced; the other session fields carry over before persisting.
         */
        session = current.copy(tokens = tokens)
        saveSession()
    }

    @JvmStatic
    suspend fun signOut() {
        withContext(Dispatchers.IO) {
            sessionMutex.withLock {
                val refreshToken = session?.tokens?.refresh_token
                if (refreshToken != null) {
                    // Revoking on the server is best effort; local sign-out happens regardless.
                    runCatching {
                        // A null token throws inside runCatching too, so local sign-out still
                        // runs.
                        createAuthClient(checkNotNull(token), null).logout(refreshToken)
                    }
                }
                resetState()
                // The account card's fallback name belongs to the account signed out of.
                AppPreferences.setAccountUsername(null)
            }
        }
    }

    @JvmStatic
    suspend fun onAccountSuspended(message: String) {
        withContext(Dispatchers.IO) {
            sessionMutex.withLock {
                resetState(AuthState.Suspended(message))
            }
        }
    }

    @JvmStatic
    fun clearAuthError() {
        // Other states are left unchanged; only a suspension notice is cleared.
        if (AUTH_STATE.value is AuthState.Suspended) {
            AUTH_STATE.value = AuthState.SignedOut
        }
    }

    // endregion

    // region Session commits (AuthManager.8)

    private suspend fun resetState(state: AuthState = AuthState.SignedOut) {
        withContext(NonCancellable) {
            session = null
            token = null
            // Bumping the generation makes any in-flight commitSession captured with the older
            // value fail its check.
            cacheTimestamps.value += 1
            usageCache = null
            USAGE.value = null
            AUTH_STATE.value = state
            try {
                SecureStore.removeSecret("noko_auth_session_v2")
            } finally {
                // The media cache is cleared even when removing the stored session fails.
                try {
                    MediaCacheSupport.cache.clearValidated()
                } catch (c: CancellationException) {
                    // Cancellation still propagates; any other failure from clearing the cache is
                    // ignored.
                    throw c
                } catch (_: Exception) {
                }
            }
        }
    }

    private suspend fun commitSession(s: Session, t: String, g: Long) {
        sessionMutex.withLock {
            // Cancellation is checked again after the lock is acquired, because waiting on the
            // lock can take a while.
            coroutineContext.ensureActive()
            // A sign-out or origin change since the sign-in started invalidates this session.
            if (cacheTimestamps.value != g || t != AppConfig.getTrimmedBaseUrl()) throw CancellationException("Sign-in changed")
            updateSession(s, true, t)
        }
    }

    internal suspend fun updateSession(s: Session, forceClear: Boolean = false, nt: String? = token) {
        withContext(NonCancellable) {
            val c = session
            // For the same user, an empty entitlements or badges list in the new session keeps the
            // previous values. For example, new badges [] with old badges [x] keep [x], while new
            // badges [y] replace them.
            val u = if (c != null && c.user.id == s.user.id) s.user.copy(entitlements = s.user.entitlements.ifEmpty { c.user.entitlements }, badges = s.user.badges.ifEmpty { c.user.badges }) else s.user
            val ns = s.copy(user = u)
            // The session is persisted before any in-memory field changes, so a throw here leaves
            // memory untouched.
            persistSession(ns)
            // This compares against the old session, since session is only reassigned below.
            if (forceClear || session?.user?.id != s.user.id) {
                usageCache = null
                USAGE.value = null
            }
            session = ns
            // nt defaults to the current token, so callers that pass no origin keep it unchanged.
            token = nt
            // Only forced commits advance the generation; plain updates leave pending sign-ins
            // valid.
            if (forceClear) cacheTimestamps.value += 1
            AUTH_STATE.value = AuthState.SignedIn(ns.user, ns.tokens.access_token)
        }
    }

    /** Persists the current session and publishes it as signed in. */
    private suspend fun saveSession() = withContext(NonCancellable) {
        val s = session ?: return@withContext
        persistSession(s)
        AUTH_STATE.value = AuthState.SignedIn(s.user, s.tokens.access_token)
    }

    internal suspend fun createApiClient(origin: String?): AuthClient {
        refreshMutex.withLock {
            val t = AppConfig.getTrimmedBaseUrl()
            // The caller's origin must match the current base URL, and an existing session must be
            // bound to that same URL.
            if ((origin != null && origin != t) || (session != null && token != t)) throw CancellationException("API origin changed")
            val current = apiClient
            // The existing client is reused only while the current URL equals pendingToken;
            // otherwise a new one is built from it.
            current?.takeIf { t == pendingToken }?.let { return it }
            return withContext(NonCancellable + Dispatchers.Default) { createAuthClient(t, current) }
        }
    }

    // endregion

    // region Persistence (AuthManager.9)

    /**
     * Serializes [session], encrypts it and stores it Base64-encoded in [SecureStore].
     * The plaintext bytes are zeroed afterwards, also when storing fails.
     */
    @OptIn(kotlin.io.encoding.ExperimentalEncodingApi::class)
    private suspend fun persistSession(session: Session) {
        withContext(Dispatchers.Default) {
            // Encoded to a byte array rather than kept as a String so the plaintext buffer can be
            // wiped once it has been encrypted.
            val plain = json.encodeToString(Session.serializer(), session).encodeToByteArray()
            try {
                // The encryption alias and the storage key are separate strings, so reading the
                // session back must decrypt with this alias and look it up under that key.
                val encrypted = SecureStore.encrypt("auth_session_v1", plain)
                SecureStore.putSecret(
                    "noko_auth_session_v2",
                    kotlin.io.encoding.Base64.encode(encrypted),
                )
            } finally {
                plain.fill(0)
            }
        }
    }

    /** Signed-in user together with their token bundle. */
    @Serializable
    data class Session(val user: AuthUser, val tokens: TokenBundle)

    // endregion

}

/*
 * Holds the signed-in session and its usage data in companion state shared by the single instance,
 * and runs authenticated API calls. Most calls go through withAuthenticatedUser or withAuth, which
 * hand each block a lease (access token, API origin, generation) and a client for that origin.
 * Usage snapshots are cached with a fetch time and published on usageFlow. A lease's generation is
 * checked again after a request, so a result that belongs to a replaced session is not stored.
 */
package chat.noko.core.auth

import chat.noko.core.platform.AppConfig
import chat.noko.model.nokoJson
import kotlin.time.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

class AuthManager private constructor() {

    /**
     * Pairs a snapshot with the epoch millisecond time read before its request started, so the
     * entry's age counts from request start rather than from arrival.
     */
    private data class UsageCacheEntry(val snapshot: UsageSnapshot, val fetchedAtMs: Long)

    /**
     * With forceRefresh false, a snapshot from getCachedUsage is returned without a network call.
     * With true, the API is queried and the cache and usageFlow are replaced.
     */
    suspend fun loadUsage(forceRefresh: Boolean = false): UsageSnapshot {
        if (session == null) throw AuthException("Not signed in", 401)
        val lease = acquireLease(sessionGeneration.value)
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
        /**
         * Stored only after requireSession passes for the lease's generation, so the cache and the
         * flow are updated together for the same session.
         */
        usageCache = UsageCacheEntry(snapshot, fetchedAtMs)
        usageFlow.value = snapshot
        return snapshot
    }

    /**
     * Unlike loadUsage, this returns quietly when signed out instead of throwing.
     */
    suspend fun refreshUsage() {
        if (session == null) return
        withAuth(true) { lease, apiClient ->
            val snapshot = apiClient.getUsage(lease.accessToken)
            // cacheUsageInternal records the entry only when AppConfig.isDebug is set, so in other
            // builds only usageFlow changes here.
            cacheUsageInternal(snapshot)
            usageFlow.value = snapshot
        }
    }

    suspend fun fetchEntitlement(): WireEntitlement {
        val entitlement = withAuthenticatedUser { lease, apiClient ->
            apiClient.getEntitlement(lease.accessToken)
        }
        // Runs after the entitlement call. An exception from refreshUsage reaches the caller in
        // place of the fetched entitlement.
        refreshUsage()
        return entitlement
    }

    suspend fun fetchValue(name: String): String =
        withAuthenticatedUser { lease, apiClient -> apiClient.fetchValue(lease.accessToken, name) }

    suspend fun fetchCeValue(): String = fetchValue("ce")

    suspend fun runAuthorizedAction() =
        withAuthenticatedUser { lease, apiClient -> apiClient.runAuthorizedAction(lease.accessToken) }

    suspend fun fetchAuthorizedText(): String =
        withAuthenticatedUser { lease, apiClient -> apiClient.fetchAuthorizedText(lease.accessToken) }

    suspend fun startPasskeyBridge(): PasskeyBridgeStart =
        withAuthenticatedUser { lease, apiClient -> apiClient.startPasskeyBridge(lease.accessToken) }

    suspend fun runAccountAction() =
        withAuthenticatedUser { lease, apiClient -> apiClient.runAccountAction(lease.accessToken) }

    suspend fun sendValue(value: String) {
        withAuthenticatedUser { lease, apiClient -> apiClient.sendValue(lease.accessToken, value) }
    }

    suspend fun runSessionAction() =
        withAuthenticatedUser { lease, apiClient -> apiClient.runSessionAction(lease.accessToken) }

    suspend fun confirmValue(value: String) {
        withAuthenticatedUser { lease, apiClient -> apiClient.confirmValue(lease.accessToken, value) }
    }

    suspend fun signOut() {
        if (session == null) throw AuthException("Not signed in", 401)
        // The lease is read before taking sessionMutex. Inside the lock, its generation is checked
        // again before the API call and persistSession.
        val lease = acquireLease(sessionGeneration.value)
        sessionMutex.withLock {
            requireSession(lease.generation)
            val apiClient = createApiClient(lease.apiOrigin)
            apiClient.signOut(lease.accessToken)
            persistSession()
        }
    }

    suspend fun submitDetails(first: String, second: String, third: String) {
        withAuthenticatedUser { lease, apiClient ->
            apiClient.submitDetails(lease.accessToken, first, second, third)
        }
    }

    suspend fun startDeviceAuth(): DeviceStartResult {
        // Uses the client for the default origin; no session is needed yet
        val apiClient = createApiClient()
        return apiClient.startDeviceAuth()
    }

    companion object {
        val instance = AuthManager()

        private val json: Json = nokoJson

        private val sessionMutex = Mutex()

        private val signInMutex = Mutex()

        private val stateMutex = Mutex()

        @Volatile private var cachedClient: AuthClient? = null

        @Volatile private var session: Session? = null

        @Volatile
        internal var token: String? = null

        /**
         * Each lease carries the value read when it was taken, and requireSession later compares
         * the lease against this value.
         */
        private val sessionGeneration = MutableStateFlow(0L)

        @Volatile private var usageCache: UsageCacheEntry? = null

        private val usageFlow = MutableStateFlow<UsageSnapshot?>(null)

        fun cacheUsageInternal(snapshot: UsageSnapshot) {
            if (!AppConfig.isDebug) return
            usageCache = UsageCacheEntry(snapshot, Clock.System.now().toEpochMilliseconds())
            usageFlow.value = snapshot
        }

        /**
         * False when there is no session, user or entitlement list. Otherwise it is evaluated
         * against the current time on every read, so the result can change with no change to the
         * session.
         */
        val hasActiveByokEntitlement: Boolean
            get() = session?.user?.entitlements
                ?.let { ByokEntitlements.hasActiveByok(it, Clock.System.now()) }
                ?: false
    }
}

package chat.noko.core.auth

import chat.noko.core.platform.SecureStore
import chat.noko.model.nokoJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable

/**
 * Holds the signed-in session, token and usage state, and persists the session
 * in encrypted form.
 */
object AuthManager {
    private val json = nokoJson

    private val sessionMutex = Mutex()
    private val refreshMutex = Mutex()
    private val signInMutex = Mutex()

    /** API client; null until it has been set. */
    @Volatile private var apiClient: AuthClient? = null

    /** In-memory copy of the current session. */
    @Volatile private var session: Session? = null

    @Volatile private var expired: Boolean = false

    /** In-memory copy of the current token. */
    @Volatile private var token: String? = null

    /** Timestamp state exposed read-only as [cacheTimestampsFlow]. */
    private val cacheTimestamps: MutableStateFlow<Long> = MutableStateFlow(0L)

    /** Read-only view of [cacheTimestamps]. */
    val cacheTimestampsFlow: StateFlow<Long> = cacheTimestamps.asStateFlow()

    /** Usage snapshot kept in memory together with the time it was fetched. */
    @Volatile private var usageCache: UsageCacheEntry? = null

    /** Current sign-in state, starting at [AuthState.Loading]. */
    private val authStateMutable = MutableStateFlow<AuthState>(AuthState.Loading)
    /**
     * Callers only observe this view; state changes go through this object.
     */
    val authState: StateFlow<AuthState> = authStateMutable.asStateFlow()

    /** Latest usage snapshot, null before the first one arrives. */
    private val usageFlow = MutableStateFlow<UsageSnapshot?>(null)

    /** Empty until a value is set. */
    @Volatile private var pendingToken: String = ""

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
                SecureStore.putString(
                    "noko_auth_session_v2",
                    kotlin.io.encoding.Base64.encode(encrypted),
                )
            } finally {
                plain.fill(0)
            }
        }
    }

    /**
     * The snapshot and its fetch time sit in one immutable value behind a single volatile
     * reference, so they are always replaced together.
     */
    private data class UsageCacheEntry(val snapshot: UsageSnapshot, val fetchedAtMs: Long)

    /** Signed-in user together with their token bundle. */
    @Serializable
    data class Session(val user: AuthUser, val tokens: TokenBundle)
}

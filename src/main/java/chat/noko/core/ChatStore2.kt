/*
 * Wraps one EncryptedChatStore, created on first use, that keeps chat sessions and folders under
 * AppPaths.chatsDir and seals and unseals each blob through SecureStore under the "chat_blob" key
 * name. The session list, folder list and corrupted flag are exposed as StateFlows read straight
 * from that store. Most other members forward to a single store call, turning a single id into a
 * one-element set where the store takes sets. save adds a best-effort record of the day's activity
 * after a successful write. applyRetention is a pure list filter that does not touch the store.
 */
package chat.noko.core

import chat.noko.core.platform.AppPaths
import chat.noko.core.platform.SecureStore
import chat.noko.model.CeChatConfig
import chat.noko.model.ChatFolder
import chat.noko.model.ChatMessage
import chat.noko.model.ChatSessionMeta
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Clock

internal object ChatStore2 {

    /**
     * Kotlin's default lazy runs createStore once, even under concurrent first access, and only
     * when a member first reads the store; every later call shares this instance.
     */
    private val store: EncryptedChatStore by lazy { createStore() }

    val sessionsFlow: StateFlow<List<ChatSessionMeta>>
        get() = store.sessions

    val foldersFlow: StateFlow<List<ChatFolder>>
        get() = store.folders

    /**
     * Mirrors the store's corrupted flag under a caller-facing name.
     */
    val storeUnavailable: StateFlow<Boolean>
        get() = store.corrupted

    fun ensureLoaded() = store.ensureLoaded()

    fun cachedMessages(sessionId: String): List<ChatMessage>? = store.getCachedMessages(sessionId)

    suspend fun loadMessages(sessionId: String): List<ChatMessage>? = store.loadMessages(sessionId)

    suspend fun prefetch(sessionId: String) {
        store.preloadMessages(sessionId)
    }

    suspend fun save(sessionId: String, messages: List<ChatMessage>, meta: ChatSessionMeta): Boolean {
        val persisted = store.saveSession(sessionId, messages, meta)
        // Activity is recorded only after the store reports the session as persisted.
        if (persisted) {
            // Recording today's activity is best-effort and never fails the save.
            try {
                withContext(Dispatchers.Default) {
                    // The date comes from the device's current time zone, and LocalDate.toString
                    // gives its ISO year-month-day form.
                    val today = Clock.System.now()
                        .toLocalDateTime(TimeZone.currentSystemDefault())
                        .date
                        .toString()
                    AppPreferences.recordInteraction(today)
                }
            } catch (_: Exception) {
            }
        }
        return persisted
    }

    suspend fun updateMeta(sessionId: String): Boolean =
        store.markRead(sessionId)

    suspend fun removeSessions(sessionIds: Set<String>): Boolean =
        store.deleteSessions(sessionIds)

    suspend fun deleteSession(sessionId: String): Boolean = store.deleteSessions(setOf(sessionId))

    suspend fun deleteSessionsByCharacter(characterId: String): Boolean = store.deleteSessionsByCharacter(characterId)

    /**
     * Checks the current value of the sessions flow rather than querying the store's files.
     */
    fun sessionExists(sessionId: String): Boolean = store.sessions.value.any { it.id == sessionId }

    suspend fun createFolder(name: String): ChatFolder? = store.createFolder(name)

    suspend fun removeFolder(folderId: String): Boolean = store.deleteFolder(folderId)

    suspend fun renameFolder(folderId: String, name: String): Boolean = store.renameFolder(folderId, name)

    suspend fun togglePinned(sessionId: String): Boolean = store.togglePinned(sessionId)

    suspend fun updateSessionFolder(sessionId: String, folderId: String?): Boolean =
        store.moveSessions(setOf(sessionId), folderId)

    suspend fun updateSessionsFolder(sessionIds: Set<String>, folderId: String?): Boolean =
        store.moveSessions(sessionIds, folderId)

    suspend fun updateCeConfig(sessionId: String, config: CeChatConfig): Boolean =
        store.updateCeConfig(sessionId, config)

    /**
     * Keeps at most 50 non-exempt sessions once that limit is exceeded: exempt and pinned
     * sessions always stay, the remaining slots go to the first unpinned sessions in order.
     */
    @JvmStatic
    fun applyRetention(sessions: List<ChatSessionMeta>): List<ChatSessionMeta> {
        // Exempt sessions never count toward the limit. For example, 53 non-exempt sessions with 3
        // pinned exceed 50, so filtering starts.
        if (sessions.count { !it.retentionExempt } <= 50) return sessions
        val pinnedCount = sessions.count { !it.retentionExempt && it.pinned }
        // In that example 50 - 3 leaves 47 slots for unpinned sessions. With more than 50 pinned,
        // this clamps to 0: every unpinned non-exempt session is dropped and the pinned ones alone
        // exceed 50.
        var remaining = (50 - pinnedCount).coerceAtLeast(0)
        // remaining-- compares the old value before decrementing, so exactly the first remaining
        // unpinned entries in list order pass. In the example 47 of 50 pass, leaving 50 non-exempt
        // sessions.
        return sessions.filter { meta ->
            if (!meta.retentionExempt && !meta.pinned) remaining-- > 0 else true
        }
    }

    /**
     * The sealer and unsealer lambdas each take one argument and pass it, with the same key name,
     * to SecureStore.
     */
    private fun createStore() = EncryptedChatStore(
        fileSystem = AppPaths.fileSystem,
        directory = AppPaths.chatsDir,
        sealer = { SecureStore.encrypt("chat_blob", it) },
        unsealer = { SecureStore.decrypt("chat_blob", it) },
    )
}

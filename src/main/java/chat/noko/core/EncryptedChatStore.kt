/*
 * Keeps chat sessions, folders and per-chat message lists as sealed JSON files in one directory,
 * and publishes the session and folder lists through StateFlows. Suspending operations go through
 * runLocked or runLockedOr, which share one mutex, and each first calls loadFromDisk, which reads
 * the index and folder files once, migrates old records and rewrites them if anything changed.
 * Writes go through writeList, and saveIndex and saveFolders publish a new list only after its
 * write returns. A file that fails to read or migrate is quarantined, after which writes to it
 * fail and the corrupted flow reads true.
 */
package chat.noko.core

import chat.noko.core.api.normalizeCeBaseUrl
import chat.noko.model.CeChatConfig
import chat.noko.model.ChatFolder
import chat.noko.model.ChatMessage
import chat.noko.model.ChatSessionMeta
import chat.noko.model.NokoJson

import java.util.concurrent.CancellationException

import kotlin.uuid.Uuid

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

import okio.FileSystem
import okio.Path

/**
 * sealer turns plaintext JSON bytes into the stored file bytes and unsealer reverses it;
 * dispatcher is where locked work runs.
 */
class EncryptedChatStore(
    private val fileSystem: FileSystem,
    private val directory: Path,
    private val sealer: (ByteArray) -> ByteArray,
    private val unsealer: (ByteArray) -> ByteArray,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {
    private val json: Json = NokoJson

    /**
     * Holds the index as last written or loaded; it is set from the raw index even when migration
     * later fails.
     */
    private val sessionsState = MutableStateFlow(emptyList<ChatSessionMeta>())
    val sessions: StateFlow<List<ChatSessionMeta>> = sessionsState.asStateFlow()

    private val foldersState = MutableStateFlow(emptyList<ChatFolder>())
    val folders: StateFlow<List<ChatFolder>> = foldersState.asStateFlow()

    /**
     * Becomes true on the first unreadable file or failed migration, and nothing in this class
     * sets it back to false.
     */
    private val corruptedState = MutableStateFlow(false)
    val corrupted: StateFlow<Boolean> = corruptedState.asStateFlow()

    /**
     * Paths that must not be written again; nothing in this class removes entries, so a
     * quarantined file stays blocked for this instance's lifetime.
     */
    private val quarantined = mutableSetOf<Path>()
    private val messageCache = ChatMessageCache()

    private val mutex = Mutex()

    /**
     * Loads the index and runs migrations on the calling thread, but only if
     * the store lock is free right now; otherwise returns without waiting.
     */
    fun ensureLoaded() {
        // Skipping when the lock is busy is enough, because every locked operation in this class
        // calls loadFromDisk itself before acting.
        if (mutex.tryLock()) {
            try {
                loadFromDisk()
            } finally {
                mutex.unlock()
            }
        }
    }

    private suspend fun <T> runLocked(block: () -> T): T {
        return withContext(dispatcher) {
            mutex.lock()
            try {
                // Checked after the lock is acquired, so a caller cancelled while waiting does not
                // touch the disk.
                ensureActive()
                loadFromDisk()
                block()
            } finally {
                mutex.unlock()
            }
        }
    }

    // Any failure other than cancellation yields the fallback value.
    private suspend fun <T> runLockedOr(fallback: T, block: () -> T): T {
        return DispatchedCall.runOnDispatcher(mutex, dispatcher) {
            loadFromDisk()
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (_: QuarantinedPathException) {
                fallback
            } catch (_: Exception) {
                fallback
            }
        }
    }

    private fun loadFromDisk() {
        // Runs once per instance; loaded is set even when migration fails, so a corrupt store is
        // not re-read on every call.
        if (loaded) return
        // Duplicate session ids make validation throw, which readList turns into quarantine and
        // null, so the store starts empty.
        var rawSessions = readList(indexPath(), ChatSessionMeta.serializer()) { raw, _ ->
            val ids = raw.map(ChatSessionMeta::id)
            require(ids.distinct().size == ids.size)
        } ?: emptyList()
        sessionsState.value = rawSessions

        // Folders are unique per workspace and id, so the same id may appear in two workspaces,
        // for example ("a", "f1") and ("ce", "f1").
        val rawFolders = readList(foldersPath(), StoredChatFolder.serializer()) { raw, _ ->
            val keys = raw.map { it.workspace to it.id }
            require(keys.distinct().size == keys.size)
        } ?: emptyList()

        try {
            // A read failure above left its path quarantined; throwing here skips migration and
            // quarantines both files.
            checkNotQuarantined(indexPath())
            checkNotQuarantined(foldersPath())
            // Every id a new canonical id could clash with: folder ids, existing canonical ids and
            // folder ids referenced by sessions.
            val reservedIds = buildSet {
                rawFolders.forEach { folder ->
                    add(folder.id)
                    folder.canonicalId?.let(::add)
                }
                rawSessions.forEach { session -> session.folderId?.let(::add) }
            }.toMutableSet()
            val usedKeys = mutableSetOf<String>()
            val migratedFolders = rawFolders.map { folder ->
                val key = folder.canonicalId ?: folder.id
                // The first folder with a given key keeps it; in the example above the second "f1"
                // gets a fresh random canonical id, retried until it clashes with no reserved id.
                if (usedKeys.add(key)) {
                    folder
                } else {
                    // A duplicate that already carries a canonical id cannot be repaired, so
                    // migration fails and both files are quarantined.
                    require(folder.canonicalId == null)
                    var canonical: String
                    do {
                        canonical = Uuid.random().toString()
                    } while (!reservedIds.add(canonical))
                    usedKeys += canonical
                    folder.copy(canonicalId = canonical)
                }
            }
            val folderKeys = migratedFolders.associateBy { it.workspace to it.id }

            val migratedSessions = rawSessions.map { session ->
                if (session.storageVersion == 1) {
                    session
                } else {
                    // A legacy session counts as CE if it was flagged, lived in the "ce"
                    // workspace, or already has a CE config.
                    val isCe =
                        session.isCe || session.legacyWorkspace == "ce" || session.ceConfig != null
                    val folderId =
                        session.folderId?.let {
                            // The old folder reference is resolved through the session's legacy
                            // workspace and replaced by the folder's canonical id; an unknown
                            // folder fails the whole migration.
                            requireNotNull(folderKeys[session.legacyWorkspace to it]).let { f -> f.canonicalId ?: f.id }
                        }
                    session.copy(
                        folderId = folderId,
                        storageVersion = 1,
                        legacyWorkspace = null,
                        retentionExempt = true,
                        isCe = isCe,
                    )
                }
            }
            // Files are rewritten only when migration changed something, so a store already at
            // version 1 is left untouched.
            if (migratedFolders != rawFolders) {
                writeList(foldersPath(), migratedFolders, StoredChatFolder.serializer())
            }
            if (migratedSessions != rawSessions) saveIndex(migratedSessions)
            foldersState.value = migratedFolders.map(StoredChatFolder::toChatFolder)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            quarantined.add(indexPath())
            quarantined.add(foldersPath())
            corruptedState.value = true
        }
        loaded = true
    }

    private var loaded = false

    // -- Folder operations --

    suspend fun createFolder(name: String): ChatFolder? = runLockedOr(null) {
        checkNotQuarantined(foldersPath())
        require(name.isNotBlank())
        val folder = ChatFolder(name = name.trim())
        saveFolders(foldersState.value + folder)
        folder
    }

    suspend fun renameFolder(id: String, name: String): Boolean = runLockedOr(false) {
        checkNotQuarantined(foldersPath())
        require(name.isNotBlank())
        val existing = foldersState.value.firstOrNull { it.id == id } ?: return@runLockedOr false
        // Comparing against the trimmed name avoids a rewrite when only surrounding whitespace
        // differs.
        if (existing.name != name.trim()) {
            saveFolders(foldersState.value.map { if (it == existing) it.copy(name = name.trim()) else it })
        }
        true
    }

    suspend fun deleteFolder(id: String): Boolean = runLockedOr(false) {
        checkNotQuarantined(indexPath())
        checkNotQuarantined(foldersPath())
        if (foldersState.value.none { it.id == id }) return@runLockedOr false
        // Sessions are moved out and the index saved before the folder list, so a failure in
        // between never leaves a session pointing at a removed folder.
        val movedSessions =
            sessionsState.value.map { if (it.folderId == id) it.copy(folderId = null) else it }
        if (movedSessions != sessionsState.value) saveIndex(movedSessions)
        saveFolders(foldersState.value.filterNot { it.id == id })
        true
    }

    // -- Session operations --

    suspend fun moveSessions(ids: Set<String>, folderId: String?): Boolean = runLockedOr(false) {
        checkNotQuarantined(indexPath())
        checkNotQuarantined(foldersPath())
        if (folderId != null && foldersState.value.none { it.id == folderId }) return@runLockedOr false
        val existing = sessionsState.value
        // Session ids are unique, so an equal count means every requested id exists; an empty set
        // passes and changes nothing.
        if (existing.count { it.id in ids } != ids.size) return@runLockedOr false
        val updated = existing.map { if (it.id in ids) it.copy(folderId = folderId) else it }
        if (updated != existing) saveIndex(updated)
        true
    }

    suspend fun saveSession(id: String, messages: List<ChatMessage>, meta: ChatSessionMeta): Boolean =
        runLockedOr(false) {
            require(id == meta.id)
            checkNotQuarantined(indexPath())
            checkNotQuarantined(chatPath(id))
            val sessions = sessionsState.value
            val existing = sessions.firstOrNull { it.id == id }
            // A stored CE config wins over the incoming one; an incoming config is normalized and
            // validated only for a new session or one with none.
            val storedConfig =
                existing?.ceConfig ?: meta.ceConfig?.normalizeCeConfig()
            // Pinned and isCe can only be turned on here, and folder and retention exemption come
            // from the stored entry when one exists.
            val updatedMeta = meta.copy(
                pinned = (existing?.pinned ?: false) || meta.pinned,
                storageVersion = 1,
                legacyWorkspace = null,
                retentionExempt = existing?.retentionExempt ?: false,
                ceConfig = storedConfig,
                folderId = if (existing != null) existing.folderId else meta.folderId,
                isCe = (existing?.isCe ?: false) || meta.isCe || storedConfig != null,
            )
            val trimmed = ChatStore2.applyRetention((sessions.filter { it.id != id } + updatedMeta).sortedByDescending { it.updatedAt })
            // If retention dropped the session being saved, nothing is written and false is
            // returned.
            if (trimmed.none { it.id == id }) return@runLockedOr false
            // The message file is written before the index, so the index only names this session
            // once its file exists.
            val byteCount = writeList(chatPath(id), messages, ChatMessage.serializer())
            // The cache entry is cleared before the index write and refilled after it, so a failed
            // index write leaves no cached messages for a session the index does not hold.
            messageCache.remove(id)
            saveIndex(trimmed)
            messageCache.put(id, messages, byteCount)
            // Deletes message files of sessions that retention removed from the list.
            trimRemoved(sessions, trimmed)
            true
        }

    suspend fun updateCeConfig(id: String, config: CeChatConfig): Boolean = runLockedOr(false) {
        checkNotQuarantined(indexPath())
        val existing = sessionsState.value.firstOrNull { it.id == id } ?: return@runLockedOr false
        val normalized = config.normalizeCeConfig()
        // Unchanged config on a session already marked CE returns true without writing.
        if (existing.ceConfig == normalized && existing.isCe) return@runLockedOr true
        saveIndex(sessionsState.value.map { if (it.id == id) it.copy(ceConfig = normalized, isCe = true) else it })
        true
    }

    /**
     * The base URL is normalized before validation; anything validateConfig throws propagates to
     * the caller's fallback.
     */
    private fun CeChatConfig.normalizeCeConfig(): CeChatConfig =
        copy(
            baseUrl = normalizeCeBaseUrl(provider, baseUrl),
        ).also { CePromptBuilder.validateConfig(it) }

    fun getCachedMessages(id: String): List<ChatMessage>? = messageCache.get(id)

    suspend fun loadMessages(id: String): List<ChatMessage>? {
        // Cache hit returns without waiting for the lock.
        messageCache.get(id)?.let { return it }
        return runLocked {
            // Checked again under the lock, since another caller may have filled the cache while
            // this one waited.
            val cached = messageCache.get(id)
            if (cached != null) cached else readMessages(id)
        }
    }

    private fun readMessages(id: String): List<ChatMessage>? {
        // The validate hook fills the cache with the decrypted list and its plaintext size; a
        // missing or unreadable file yields null.
        return readList(chatPath(id), ChatMessage.serializer()) { raw, byteCount ->
            messageCache.put(id, raw, byteCount)
        }
    }

    suspend fun preloadMessages(id: String): Unit = runLocked {
        if (messageCache.get(id) != null) return@runLocked
        // The stored file size is used as the estimate before reading; a missing file ends the
        // preload quietly.
        val size = fileSystem.metadataOrNull(chatPath(id))?.size ?: return@runLocked
        if (messageCache.canFit(size)) readMessages(id)
    }

    suspend fun markRead(id: String): Boolean = runLockedOr(false) {
        checkNotQuarantined(indexPath())
        val sessions = sessionsState.value
        val session = sessions.firstOrNull { it.id == id } ?: return@runLockedOr false
        // Already read returns true without a write.
        if (!session.hasUnread) return@runLockedOr true
        saveIndex(sessions.map { if (it.id == id) it.copy(hasUnread = false) else it })
        true
    }

    suspend fun togglePinned(id: String): Boolean = runLockedOr(false) {
        checkNotQuarantined(indexPath())
        if (sessionsState.value.none { it.id == id }) return@runLockedOr false
        saveIndex(sessionsState.value.map { if (it.id == id) it.copy(pinned = !it.pinned) else it })
        true
    }

    suspend fun deleteSessions(ids: Set<String>): Boolean = runLockedOr(false) {
        checkNotQuarantined(indexPath())
        saveIndex(sessionsState.value.filter { it.id !in ids })
        // The index is saved first; file deletion is attempted for every requested id, including
        // ones not in the index.
        ids.forEach(::deleteChatFile)
        true
    }

    suspend fun deleteSessionsByCharacter(characterId: String): Boolean = runLockedOr(false) {
        checkNotQuarantined(indexPath())
        val current = sessionsState.value
        val remaining = current.filter { it.characterId != characterId }
        saveIndex(remaining)
        trimRemoved(current, remaining)
        true
    }

    private fun deleteChatFile(id: String) {
        // A failed delete is ignored, but the finally block still drops the cache entry.
        try {
            SecureFileOps.overwriteAndDelete(chatPath(id), fileSystem)
        } catch (_: Exception) {
            return
        } finally {
            messageCache.remove(id)
        }
    }

    /**
     * Deletes the message file of each session present in current but absent from remaining.
     */
    private fun trimRemoved(current: List<ChatSessionMeta>, remaining: List<ChatSessionMeta>) {
        val remainingIds = remaining.mapTo(HashSet(), ChatSessionMeta::id)
        current.filterNot { it.id in remainingIds }.forEach { deleteChatFile(it.id) }
    }

    private fun indexPath() = directory / "index.enc"

    private fun foldersPath() = directory / "folders.enc"

    private fun chatPath(id: String) = directory / "$id.enc"

    private fun <T> readList(
        path: Path,
        serializer: KSerializer<T>,
        validate: ((List<T>, byteCount: Long) -> Unit)? = null,
    ): List<T>? {
        return try {
            // A missing file yields null without quarantine, which callers treat as an empty list.
            if (!fileSystem.exists(path)) return null
            val encrypted = fileSystem.read(path) { readByteArray() }
            val bytes = unsealer(encrypted)
            try {
                val value = json.decodeFromString(ListSerializer(serializer), bytes.decodeToString())
                // The size passed on is the plaintext JSON size, matching what writeList returns,
                // so cache accounting uses one measure.
                validate?.invoke(value, bytes.size.toLong())
                value
            } finally {
                // The decrypted bytes are zeroed whether decoding and validation succeed or throw.
                bytes.fill(0)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Distinct-key and duplicate-id corruptions both surface here.
            quarantined.add(path)
            corruptedState.value = true
            null
        }
    }

    private fun <T> writeList(path: Path, value: List<T>, serializer: KSerializer<T>): Long {
        // Refusing quarantined paths keeps an unreadable file from being replaced by data built
        // without it.
        checkNotQuarantined(path)
        val bytes = json.encodeToString(ListSerializer(serializer), value).encodeToByteArray()
        try {
            val encrypted = sealer(bytes)
            SecureFileOps.writeAtomic(path, encrypted, fileSystem)
            // Returns the plaintext length, which saveSession hands to the message cache.
            return bytes.size.toLong()
        } finally {
            bytes.fill(0)
        }
    }

    private fun saveIndex(sessions: List<ChatSessionMeta>) {
        writeList(indexPath(), sessions, ChatSessionMeta.serializer())
        // Published only after the write returns, so a failed write leaves the flow at its
        // previous value.
        sessionsState.value = sessions
    }

    private fun saveFolders(folders: List<ChatFolder>) {
        writeList(foldersPath(), folders, ChatFolder.serializer())
        foldersState.value = folders
    }

    private fun checkNotQuarantined(path: Path) {
        if (path in quarantined) throw QuarantinedPathException()
    }

    /**
     * Private so runLockedOr is the only place that turns it into a fallback value.
     */
    private class QuarantinedPathException : Exception()
}

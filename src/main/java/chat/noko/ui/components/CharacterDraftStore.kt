/*
 * Keeps the character authoring drafts in memory as a StateFlow and persists them as one sealed
 * JSON file. loadDrafts must finish with READY before saveDraft or deleteDraft will write; until
 * then both return false. Every write builds the next list, encodes it, seals it and writes it
 * atomically, and publishes it to drafts only after the write succeeds. After a failed load the
 * state stays ERROR and writes are refused, so an unreadable file is not overwritten by a partial
 * list.
 */
package chat.noko.ui.components

import chat.noko.core.DispatchedCall
import chat.noko.core.SecureFileOps
import chat.noko.core.platform.AppPaths
import chat.noko.core.platform.SecureStore
import chat.noko.model.nokoJson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import okio.FileSystem
import okio.Path
import okio.buffer

/** Encrypted persistent store for character authoring drafts. */
class CharacterDraftStore private constructor(
    private val fileSystem: FileSystem,
    private val filePath: Path,
    private val sealer: (ByteArray) -> ByteArray,
    private val unsealer: (ByteArray) -> ByteArray,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Serializes loading with the other operations that are handed this lock.
     */
    private val mutex = Mutex()
    private val _drafts = MutableStateFlow<List<CharacterAuthoringDraft>>(emptyList())
    val drafts: StateFlow<List<CharacterAuthoringDraft>> = _drafts
    private val _loadState = MutableStateFlow(CharacterDraftLoadState.LOADING)
    val loadState: StateFlow<CharacterDraftLoadState> = _loadState
    /**
     * Set before reading, so a failed load is not retried by this instance.
     */
    private var loaded = false

    /** Loads and decrypts the drafts only once; on failure the load state becomes ERROR and the file is left as is. */
    suspend fun loadDrafts() = withContext(ioDispatcher) {
        mutex.withLock {
            if (loaded) return@withLock
            loaded = true
            // A missing file means no drafts have been saved yet, so the store is ready with an
            // empty list.
            if (!fileSystem.exists(filePath)) {
                _loadState.value = CharacterDraftLoadState.READY
                return@withLock
            }
            // Any exception from reading, unsealing, decoding or the checks below turns the result
            // into null.
            val parsed = runCatching {
                val encoded = fileSystem.source(filePath).buffer().use { it.readByteArray() }
                val decoded = unsealer(encoded).decodeToString()
                nokoJson.decodeFromString(ListSerializer(CharacterAuthoringDraft.serializer()), decoded)
                    .also { decodedDrafts ->
                        require(decodedDrafts.map { it.id }.distinct().size == decodedDrafts.size)
                        decodedDrafts.forEach { draft ->
                            require(draft.id.isNotBlank())
                            // Built only so that a snapshot it rejects fails the whole load.
                            CharacterMediaDraft(draft.media)
                        }
                    }
            }.getOrNull()
            // The let yields Unit when parsing succeeded and null otherwise, so the also sees null
            // exactly when the load failed.
            parsed?.let { _drafts.value = it.distinctBy(CharacterAuthoringDraft::id) }
                .also { _loadState.value = if (it == null) CharacterDraftLoadState.ERROR else CharacterDraftLoadState.READY }
        }
    }

    /**
     * Returns false when the store is not ready or when the write fails.
     */
    suspend fun saveDraft(draft: CharacterAuthoringDraft): Boolean = mutex.withReadyState { replaceDraft(draft) }

    suspend fun deleteDraft(id: String): Boolean = mutex.withReadyState { removeDraft(id) }

    /**
     * Because && short-circuits, the action runs only after a load that reached READY; in the
     * LOADING or ERROR state the call returns false without touching the file.
     */
    private suspend fun Mutex.withReadyState(action: () -> Boolean): Boolean =
        DispatchedCall.runOnDispatcher(this, ioDispatcher) { loaded && _loadState.value == CharacterDraftLoadState.READY && action() }

    private fun replaceDraft(draft: CharacterAuthoringDraft): Boolean {
        // A replaced draft moves to the end: saving b into [a, b, c] gives [a, c, b].
        val next = _drafts.value.filterNot { it.id == draft.id } + draft
        // On a failed write, both the file and the flow keep the old list.
        return writeDrafts(next).also { if (it) _drafts.value = next }
    }

    private fun removeDraft(id: String): Boolean {
        val next = _drafts.value.filterNot { it.id == id }
        if (next.size == _drafts.value.size) return true // Deleting an absent row is already satisfied.
        return writeDrafts(next).also { if (it) _drafts.value = next }
    }

    /**
     * Encoding, sealing and writing failures all become false instead of an exception.
     */
    private fun writeDrafts(value: List<CharacterAuthoringDraft>): Boolean = runCatching {
        val encoded = nokoJson.encodeToString(ListSerializer(CharacterAuthoringDraft.serializer()), value)
        val encrypted = sealer(encoded.encodeToByteArray())
        SecureFileOps.writeAtomic(filePath, encrypted, fileSystem)
    }.isSuccess

    companion object {
        /**
         * Built lazily on first access, and sealer and unsealer use the same label so the file can
         * be read back.
         */
        val instance: CharacterDraftStore by lazy {
            CharacterDraftStore(
                fileSystem = AppPaths.fileSystem,
                filePath = AppPaths.dataRoot.resolve("character_authoring_drafts.enc"),
                sealer = { SecureStore.encrypt("character-authoring-drafts-v1", it) },
                unsealer = { SecureStore.decrypt("character-authoring-drafts-v1", it) },
            )
        }
    }
}

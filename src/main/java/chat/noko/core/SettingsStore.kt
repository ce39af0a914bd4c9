/*
 * Keeps the CE workspace as one sealed JSON file and mirrors it in a StateFlow. load must run
 * first: it reads, unseals, decodes and validates the file once, then sets status to READY or
 * ERROR. Every write passes through runGuarded, which runs under the mutex on the dispatcher and
 * refuses if loading failed or has not run. Mutations build a new state from the current one and
 * hand it to persist, which publishes only after the atomic write succeeds. Connection, preset and
 * default-config edits also need a prior successful ensurePersisted.
 */
package chat.noko.core

import chat.noko.core.api.normalizeCeBaseUrl
import chat.noko.core.platform.AppPaths
import chat.noko.core.platform.SecureStore
import chat.noko.model.CeAuthMode
import chat.noko.model.CeChatConfig
import chat.noko.model.CeConnection
import chat.noko.model.CeGenerationParameters
import chat.noko.model.CePromptBlock
import chat.noko.model.CePromptPlacement
import chat.noko.model.CePromptPreset
import chat.noko.model.CePromptRole
import chat.noko.model.CeProviderId
import chat.noko.model.CeReasoningMode
import chat.noko.model.CeSettingsState
import chat.noko.model.NokoJson
import chat.noko.model.api.ModelInfo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okio.FileSystem
import okio.Path
import okio.buffer

/**
 * Loads and saves the local CE workspace encrypted and atomically.
 */
class SettingsStore private constructor(
    private val fileSystem: FileSystem,
    private val path: Path,
    private val seal: (ByteArray) -> ByteArray,
    private val unseal: (ByteArray) -> ByteArray,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {
    /**
     * Held by load and handed to every guarded write, so each read-modify-persist of
     * mutableSettings runs alone.
     */
    private val mutex = Mutex()

    /**
     * Starts with only the built-in preset. This value stays published when no file exists or
     * loading fails.
     */
    private val mutableSettings = MutableStateFlow(
        CeSettingsState(presets = listOf(defaultPreset)),
    )

    /** Current in-memory workspace state; persisted writes happen through this store. */
    val settings: StateFlow<CeSettingsState> = mutableSettings

    /**
     * ERROR is never reset, so after a failed load every guarded call returns INTEGRITY_REFUSED
     * for the life of this instance.
     */
    private val mutableStatus = MutableStateFlow(LoadStatus.LOADING)

    /** Explicit loading/ready/failure state so saves cannot overwrite unknown durable state. */
    val status: StateFlow<LoadStatus> = mutableStatus

    /**
     * Set once load has finished, whether it succeeded or failed.
     */
    private var loaded = false
    /**
     * True when the published state matches what is on disk, so there is nothing to write.
     */
    private var saved = false
    /**
     * Set only by a successful ensureSettingsSaved. It gates the calls that pass requireValidated
     * = true.
     */
    private var validated = false

    /** Loads the encrypted workspace once, defaulting to an empty workspace on first launch. */
    suspend fun load() {
        withContext(dispatcher) {
            mutex.withLock {
                // Returning from withContext also releases the lock. Later calls do nothing, even
                // after an ERROR load.
                if (loaded) return@withContext
                ensureActive()
                try {
                    // A missing file counts as first launch. The default state stays, and saved
                    // stays false, so ensurePersisted will write it.
                    if (fileSystem.exists(path)) {
                        val sealed = fileSystem.source(path).buffer().use { it.readByteArray() }
                        val text = unseal(sealed).decodeToString()
                        val decoded = NokoJson.decodeFromString(CeSettingsState.serializer(), text)
                        // Validation runs before publishing, so an invalid file ends in the ERROR
                        // branch and is never shown.
                        CeSettingsValidator.validateSettings(decoded)
                        mutableSettings.value = decoded
                        saved = true
                    }
                    mutableStatus.value = LoadStatus.READY
                    loaded = true
                } catch (e: CancellationException) {
                    // Cancellation leaves loaded false, so a later load call tries again.
                    throw e
                } catch (_: Exception) {
                    // Preserve an unknown/corrupt workspace and refuse to overwrite it.
                    mutableStatus.value = LoadStatus.ERROR
                    // A failed load is final: loaded blocks any retry, and ERROR blocks every
                    // write.
                    loaded = true
                }
            }
        }
    }

    /** Forces the current state onto disk so callers can rely on the result. */
    suspend fun ensurePersisted(): SaveResult = runGuarded(false) {
        // This call passes false because it is the one that sets validated.
        ensureSettingsSaved()
    }

    /** Imports legacy preferences into an encrypted, atomically committed CE workspace. */
    suspend fun migrateLegacy(legacy: CeLegacySettings): SaveResult = runGuarded(false) {
        // Migration needs no validation. It does nothing if a workspace is already saved.
        buildMigratedState(legacy)
    }

    /** Stores or replaces one provider connection and refuses invalid CE connection rows. */
    suspend fun saveConnection(connection: CeConnection): SaveResult = runGuarded(true) {
        upsertConnection(connection)
    }

    /** Adds or replaces one preset, refusing changes to the built-in preset. */
    suspend fun savePreset(preset: CePromptPreset): SaveResult = runGuarded(true) {
        upsertPreset(preset)
    }

    /** Deletes a user preset unless it is the built-in or currently referenced default. */
    suspend fun deletePreset(id: String): SaveResult = runGuarded(true) {
        removePreset(id)
    }

    /** Stores the default chat target with a normalised base URL. */
    suspend fun saveDefaultConfig(config: CeChatConfig?): SaveResult = runGuarded(true) {
        updateDefaultConfig(config)
    }

    /**
     * Serialises writes and refuses to proceed if the workspace is not loaded or unreadable,
     * or, when [requireValidated] is set, if the current state has not been persisted yet.
     */
    private suspend fun runGuarded(requireValidated: Boolean, operation: () -> SaveResult): SaveResult {
        return DispatchedCall.runOnDispatcher(mutex, dispatcher) {
            when {
                // ERROR is checked first: after a failed load, loaded is true, and without this
                // check writes would go through.
                mutableStatus.value == LoadStatus.ERROR -> SaveResult.INTEGRITY_REFUSED
                !loaded || (requireValidated && !validated) -> SaveResult.WRITE_FAILED
                else -> try {
                    // require failures in the helpers throw IllegalArgumentException and come back
                    // as WRITE_FAILED. The published state is untouched because persist publishes
                    // last.
                    operation()
                } catch (_: IllegalArgumentException) {
                    // All caller-controlled input is validated before encoding/encryption. This
                    // keeps model/API-shaped errors on the normal save-result path.
                    SaveResult.WRITE_FAILED
                }
            }
        }
    }

    private fun ensureSettingsSaved(): SaveResult {
        // If the state is already on disk, it reports SUCCESS without writing anything.
        val result = if (saved) SaveResult.SUCCESS else persist(mutableSettings.value)
        if (result == SaveResult.SUCCESS) validated = true
        return result
    }

    /** Validates, safely encrypts, atomically replaces, then publishes the new state. */
    private fun persist(state: CeSettingsState): SaveResult {
        CeSettingsValidator.validateSettings(state)
        // An edit that leaves the state equal to the published one skips encryption and I/O.
        if (saved && state == mutableSettings.value) return SaveResult.SUCCESS

        // If encoding or sealing fails, the result is WRITE_FAILED and nothing is written.
        val sealed = try {
            val json = NokoJson.encodeToString(
                CeSettingsState.serializer(),
                state,
            ).encodeToByteArray()
            seal(json)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            return SaveResult.WRITE_FAILED
        }

        try {
            // If the write throws, saved and the published state keep their old values.
            SecureFileOps.writeAtomic(path, sealed, fileSystem)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            return SaveResult.WRITE_FAILED
        }

        // These are updated only after the file is committed, so observers never see unsaved data.
        saved = true
        mutableSettings.value = state
        return SaveResult.SUCCESS
    }

    private fun buildMigratedState(legacy: CeLegacySettings): SaveResult {
        // Any saved workspace wins over legacy data.
        if (saved) return SaveResult.SUCCESS

        val reasoning = legacy.reasoningEnabled
        // For example, reasoningEnabled true gives 8192 tokens and ON; false gives 2048 and OFF;
        // null gives 2048 and PROVIDER_DEFAULT.
        val preset = defaultPreset.copy(
            id = "ce-migrated",
            name = "Migrated CE",
            generation = defaultPreset.generation.copy(
                maxOutputTokens = if (reasoning == true) 8192 else 2048,
                reasoningMode = when (reasoning) {
                    null -> CeReasoningMode.PROVIDER_DEFAULT
                    false -> CeReasoningMode.OFF
                    true -> CeReasoningMode.ON
                },
            ),
            replyLength = legacy.replyLength,
            trimEmojis = legacy.trimEmojis,
            structureActions = legacy.structureActions,
        )
        // If all legacy values match the built-ins (with reasoning null), the built-in preset is
        // reused and no duplicate is added. If reasoningEnabled is false, the migrated preset is
        // still used.
        val cleanPreset = if (
            reasoning == null &&
            legacy.replyLength == defaultPreset.replyLength &&
            legacy.trimEmojis == defaultPreset.trimEmojis &&
            legacy.structureActions == defaultPreset.structureActions
        ) {
            defaultPreset
        } else {
            preset
        }

        // Every legacy key becomes an OpenRouter connection. A missing fixed URL makes
        // requireNotNull throw, which gives WRITE_FAILED.
        val provider = CeProviderId.OPENROUTER
        val baseUrl = requireNotNull(provider.fixedBaseUrl)
        // A null, empty or whitespace-only key produces no connection.
        val key = legacy.apiKey?.trim().orEmpty().takeIf { it.isNotEmpty() }
        val connection = key?.let {
            CeConnection(
                provider = provider,
                baseUrl = baseUrl,
                authMode = CeAuthMode.BEARER,
                apiKey = it,
                revision = 1,
            )
        }
        val modelInfo: ModelInfo? = legacy.model?.let { model ->
            val id = model.id.trim()
            // A blank id or the ids "selkie" and "yume" drop the model, and with it the default
            // config.
            if (id.isEmpty() || id == "selkie" || id == "yume") {
                null
            } else {
                // A context length of zero or less becomes null, and pricing is always cleared.
                model.copy(id = id, contextLength = model.contextLength?.takeIf { it > 0 }, pricing = null)
            }
        }
        val state = CeSettingsState(
            connections = listOfNotNull(connection),
            presets = if (cleanPreset == defaultPreset) {
                listOf(defaultPreset)
            } else {
                listOf(defaultPreset, cleanPreset)
            },
            defaultConfig = modelInfo?.let {
                CeChatConfig(provider, baseUrl, it, cleanPreset)
            },
        )
        return persist(state)
    }

    private fun upsertConnection(connection: CeConnection): SaveResult {
        // The normalised URL is used both for the comparisons below and for the stored row.
        val baseUrl = normalizeCeBaseUrl(connection.provider, connection.baseUrl)
        // Only CUSTOM connections may use a non-bearer auth mode.
        require(connection.provider == CeProviderId.CUSTOM || connection.authMode == CeAuthMode.BEARER)
        val state = mutableSettings.value
        // Connections are keyed by provider, so each provider has at most one row.
        val existing = state.connections.firstOrNull { it.provider == connection.provider }
        // A CUSTOM connection whose URL changed gets its stored key cleared instead of reused.
        val providerChanged = connection.provider == CeProviderId.CUSTOM &&
            existing != null &&
            existing.baseUrl != baseUrl
        val apiKey = if (providerChanged || connection.authMode == CeAuthMode.NONE) {
            ""
        } else {
            connection.apiKey.trim()
        }
        // Comparing the trimmed key means re-saving identical input does not bump the revision.
        if (existing != null &&
            existing.baseUrl == baseUrl &&
            existing.authMode == connection.authMode &&
            existing.apiKey == apiKey
        ) {
            return SaveResult.SUCCESS
        }
        // The revision counts changes, so an existing row at revision 3 becomes 4 and a new row
        // starts at 1. The require below blocks overflow.
        val previousRevision = existing?.revision ?: 0L
        require(previousRevision < Long.MAX_VALUE)
        val replacement = connection.copy(
            baseUrl = baseUrl,
            apiKey = apiKey,
            revision = previousRevision + 1,
        )
        // The replacement is appended, so the edited provider moves to the end of the list.
        val connections = state.connections
            .filterNot { it.provider == replacement.provider } + replacement
        return persist(
            state.copy(
                connections = connections,
                defaultConfig = if (providerChanged && state.defaultConfig?.provider == CeProviderId.CUSTOM) {
                    // A default config that points at CUSTOM is dropped when the CUSTOM URL
                    // changes.
                    null
                } else {
                    state.defaultConfig
                },
            ),
        )
    }

    private fun upsertPreset(preset: CePromptPreset): SaveResult {
        // The built-in id can only be written back with its exact built-in value.
        require(preset.id != defaultPreset.id || preset == defaultPreset)
        val state = mutableSettings.value
        val index = state.presets.indexOfFirst { it.id == preset.id }
        // A new id is appended. An existing id is replaced in place, keeping the list order.
        val presets = if (index < 0) {
            state.presets + preset
        } else {
            state.presets.mapIndexed { currentIndex, current ->
                if (currentIndex == index) preset else current
            }
        }
        return persist(state.copy(presets = presets))
    }

    private fun removePreset(id: String): SaveResult {
        // Blank ids and the built-in id are refused.
        require(id.isNotBlank() && id != defaultPreset.id)
        val state = mutableSettings.value
        // A preset used by the default config cannot be deleted. An unknown id leaves the list
        // unchanged.
        require(state.defaultConfig?.preset?.id != id)
        return persist(state.copy(presets = state.presets.filter { it.id != id }))
    }

    private fun updateDefaultConfig(config: CeChatConfig?): SaveResult {
        // Passing null clears the default config.
        val normalised = config?.copy(baseUrl = normalizeCeBaseUrl(config.provider, config.baseUrl))
        return persist(mutableSettings.value.copy(defaultConfig = normalised))
    }

    companion object {
        /** Built-in starter preset. */
        val defaultPreset = CePromptPreset(
            id = "ce-starter",
            name = "CE Starter",
            blocks = listOf(
                CePromptBlock(
                    id = "main",
                    name = "Main",
                    role = CePromptRole.SYSTEM,
                    placement = CePromptPlacement.BEFORE_HISTORY,
                    content = CePromptBuilder.baseRules,
                ),
            ),
            generation = CeGenerationParameters(
                temperature = 1.15,
                topP = 0.95,
                maxOutputTokens = 2048,
            ),
            replyLength = "auto",
            trimEmojis = true,
            structureActions = true,
        )

        /**
         * The store is created on first access to instance. Kotlin's default lazy is synchronized,
         * so only one store is built.
         */
        private val instanceLazy = lazy { createDefault() }

        /** Shared store instance. */
        val instance: SettingsStore by instanceLazy

        /** Builds the store at the app's workspace path with the secure-store codec. */
        private fun createDefault(): SettingsStore {
            return SettingsStore(
                fileSystem = AppPaths.fileSystem,
                path = AppPaths.dataRoot.resolve("ce-workspace.enc"),
                seal = ::encryptBytes,
                unseal = ::decryptBytes,
            )
        }

        /**
         * Sealing and unsealing must use the same label, or saved workspaces fail to unseal and
         * load ends in ERROR.
         */
        private fun encryptBytes(bytes: ByteArray): ByteArray =
            SecureStore.encrypt("ce-workspace-v1", bytes)

        private fun decryptBytes(bytes: ByteArray): ByteArray =
            SecureStore.decrypt("ce-workspace-v1", bytes)
    }
}

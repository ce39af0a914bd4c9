/*
 * Keeps app settings in a DataStore-backed settings store and keeps personas in an encrypted file,
 * carrying legacy values forward into both. refreshSettings continues only once the settings store
 * reports READY. When no schema version is stored, it writes a one-off snapshot built from the
 * legacy keys, then passes the same preferences read to finishMigration. Personas load from
 * personas.enc by reading, decrypting and JSON-decoding it. When that file is absent, they fall
 * back to a legacy JSON string in SecureStore, which is removed once a re-save succeeds. The
 * shared busyWriteFailed flag links the two persona paths: a failed decrypt or parse sets it, and
 * savePersonas then refuses writes while it stays set.
 */
package chat.noko.core

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import chat.noko.core.platform.AppConfig
import chat.noko.core.platform.AppPaths
import chat.noko.core.platform.SecureStore
import chat.noko.core.platform.SettingsDataStore
import chat.noko.model.PersonaEntry
import chat.noko.model.api.ModelInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import okio.Path
import okio.buffer
import okio.use

/**
 * A single object, so every caller shares one set of keys and one busyWriteFailed flag.
 */
object AppPreferences {
    /**
     * These key strings are the names stored in DataStore, so renaming one hides any value already
     * saved under the old name.
     */
    private val onboardingCompleteKey = booleanPreferencesKey("onboarding_complete")
    private val tourExplorePendingKey = booleanPreferencesKey("tour_explore_pending")
    private val tourChatPendingKey = booleanPreferencesKey("tour_chat_pending")
    private val dynamicColorKey = booleanPreferencesKey("dynamic_color")
    private val themeModeKey = stringPreferencesKey("theme_mode")
    private val appLanguageKey = stringPreferencesKey("app_language")
    private val showAvatarsKey = booleanPreferencesKey("show_avatars")
    private val showFormatChipsKey = booleanPreferencesKey("show_format_chips")
    private val showChatWallpapersKey = booleanPreferencesKey("show_chat_wallpapers")
    private val polkitTrimEmojisKey = booleanPreferencesKey("noko_polkit_trim_emojis")
    private val polkitStructureActionsKey = booleanPreferencesKey("noko_polkit_structure_actions")
    private val ageBracketKey = stringPreferencesKey("age_bracket")
    private val selectedModelIdKey = stringPreferencesKey("selected_model_id")
    private val selectedModelNameKey = stringPreferencesKey("selected_model_name")
    private val selectedModelContextLengthKey = intPreferencesKey("selected_model_context_length")
    private val selectedPresetIdKey = stringPreferencesKey("selected_preset_id")
    private val ceModeKey = booleanPreferencesKey("ce_mode_enabled")
    private val ceReasoningEnabledKey = booleanPreferencesKey("ce_reasoning_enabled")
    private val activeWorkspaceIdKey = stringPreferencesKey("active_workspace")
    private val workspaceSchemaVersionKey = intPreferencesKey("workspace_schema_version")
    private val ceSettingsSchemaVersionKey = intPreferencesKey("ce_settings_schema_version")
    private val replyLengthKey = stringPreferencesKey("reply_length")

    // Raised when personas.enc exists but cannot be decrypted or parsed; blocks overwriting it.
    private val busyWriteFailed = MutableStateFlow(false)
    /**
     * Cold flow over the DataStore data, in which a missing ce_mode_enabled entry reads as false.
     */
    private val _ceModeFlow: Flow<Boolean> = SettingsDataStore.getDataStore().data.map { it[ceModeKey] ?: false }
    private val _appVersionFlow: Flow<String> = emptyFlow()
    /**
     * The same name is passed to both encrypt and decrypt, so the two calls pair up on persona
     * data.
     */
    private const val personasFileName = "personas_v1"

    /**
     * Returns false if the store is not READY or the snapshot write fails; otherwise it returns
     * whatever finishMigration returns.
     */
    private suspend fun refreshSettings(): Boolean {
        val settingsStore = SettingsStore.getInstance()
        settingsStore.ensurePersisted()
        // ensurePersisted runs first, so this status check sees the store as it is after that
        // call.
        if (settingsStore.getStatus().value != LoadStatus.READY) {
            return false
        }
        // Every decision below uses this single read, and finishMigration receives the same
        // values.
        val prefs = SettingsDataStore.getDataStore().data.first()
        val ceSettingsSchemaVersion = prefs[ceSettingsSchemaVersionKey]
        val workspaceSchemaVersion = prefs[workspaceSchemaVersionKey]
        val needsCeMigration = SettingsSupport.needsCeMigration(
            ceSettingsSchemaVersion,
            workspaceSchemaVersion,
            prefs[activeWorkspaceIdKey],
            prefs[ceModeKey],
        )
        val provider = SecureStore.getString("api_key_provider")
        // Blank ids and the ids "selkie" and "yume" count as no model. For example, a stored
        // "yume" gives null, so no ModelInfo is built and the id does not count as legacy CE
        // state.
        val modelId = prefs[selectedModelIdKey]?.takeIf { it.isNotBlank() && it != "selkie" && it != "yume" }

        // No schema version stored yet: carry the legacy settings over into the settings store.
        if (ceSettingsSchemaVersion == null && workspaceSchemaVersion == null) {
            // Counts as prior CE use if there is a provider, a usable model id, either CE flag
            // stored, or the preset "ce-default".
            val hasLegacyCeState = provider != null ||
                modelId != null ||
                prefs[ceModeKey] != null ||
                prefs[ceReasoningEnabledKey] != null ||
                prefs[selectedPresetIdKey] == "ce-default"
            val model = modelId?.let { id ->
                ModelInfo(
                    id,
                    prefs[selectedModelNameKey] ?: "",
                    contextLength = prefs[selectedModelContextLengthKey]?.takeIf { it > 0 },
                )
            }
            // Null when there is no legacy CE state; otherwise the stored flag, or false if it was
            // never set.
            val reasoningEnabled = if (hasLegacyCeState) prefs[ceReasoningEnabledKey] ?: false else null
            // Only "short" and "long" survive; any other value, or none, becomes "auto".
            val replyLength = prefs[replyLengthKey]?.takeIf { it == "short" || it == "long" } ?: "auto"
            // Both polkit options default to true when they were never stored.
            val trimEmojis = prefs[polkitTrimEmojisKey] ?: true
            val structureActions = prefs[polkitStructureActionsKey] ?: true
            val snapshot = SettingsSnapshot(provider, model, reasoningEnabled, replyLength, trimEmojis, structureActions)
            // A failed snapshot write returns false here, so finishMigration is skipped on this
            // call.
            if (settingsStore.writeSnapshot(snapshot) != SnapshotWriteResult.SUCCESS) {
                return false
            }
        }

        // NonCancellable lets finishMigration run to completion even if the calling coroutine is
        // cancelled partway through.
        return withContext(kotlinx.coroutines.NonCancellable) {
            settingsStore.finishMigration(
                prefs,
                ceSettingsSchemaVersion,
                workspaceSchemaVersion,
                needsCeMigration,
                provider,
                modelId,
            )
        }
    }

    /**
     * error turns a false result into an IllegalStateException carrying this message.
     */
    private suspend fun migrateCeSettings() {
        if (!migrateCeSettingsStep()) {
            error("CE settings could not be migrated. Your saved data is preserved. Retry before changing settings.")
        }
    }

    @JvmStatic
    fun getBusyStateFlow(): StateFlow<Boolean> = busyWriteFailed

    /**
     * Resolved again on each access from AppPaths.dataDir().
     */
    private val personasFile: Path
        get() = AppPaths.dataDir().resolve("personas.enc")

    private suspend fun loadPersonas(): List<PersonaEntry> {
        val fileSystem = AppPaths.fileSystem()
        val path = personasFile

        if (fileSystem.exists(path)) {
            val sealed = fileSystem.source(path).buffer().use { it.readByteArray() }
            // Any exception from decrypt is caught and handled the same way as a null result.
            val plaintext = runCatching { SecureStore.decrypt(personasFileName, sealed) }.getOrNull()

            // An unreadable file yields an empty list but sets the flag, so a later save cannot
            // replace the encrypted data with that empty list.
            if (plaintext == null) {
                busyWriteFailed.value = true
                return emptyList()
            }

            return runCatching {
                    SettingsSupport.json()
                        .decodeFromString(
                            ListSerializer(PersonaEntry.serializer()),
                            plaintext.decodeToString(),
                        )
                }
                .getOrElse {
                    // A parse failure gets the same treatment as a decrypt failure: the flag is
                    // set and an empty list is returned.
                    busyWriteFailed.value = true
                    emptyList()
                }
        }

        // Reached only when personas.enc does not exist; if there is no legacy string either, the
        // result is empty.
        val legacyJson = SecureStore.getString("personas_json") ?: return emptyList()

        // An unparseable legacy string gives an empty list, and in that case nothing is saved or
        // removed.
        return runCatching {
                SettingsSupport.json()
                    .decodeFromString(ListSerializer(PersonaEntry.serializer()), legacyJson)
            }
            .getOrDefault(emptyList())
            .also { personas ->
                if (personas.isNotEmpty() && savePersonas(personas) == EntryWriteResult.SUCCESS) {
                    SecureStore.remove("personas_json")
                }
            }
    }

    /**
     * While the flag is set, returns INTEGRITY_REFUSED without touching the file. Otherwise it
     * encodes the list to JSON bytes, encrypts them under personasFileName, writes them and
     * returns SUCCESS.
     */
    private fun savePersonas(personas: List<PersonaEntry>): EntryWriteResult {
        if (busyWriteFailed.value) {
            if (AppConfig.isDebug()) {
                println("SettingsManager: refusing to overwrite unreadable personas.enc")
            }
            return EntryWriteResult.INTEGRITY_REFUSED
        }

        val plaintext =
            SettingsSupport.json()
                .encodeToString(
                    ListSerializer(PersonaEntry.serializer()),
                    personas,
                )
                .encodeToByteArray()

        val sealed = SecureStore.encrypt(personasFileName, plaintext)

        FileStore.write(personasFile, sealed)
        return EntryWriteResult.SUCCESS
    }

    @JvmStatic
    fun getCeModeFlow(): Flow<Boolean> = _ceModeFlow

    /**
     * Writes only the DataStore flag; collectors of getCeModeFlow receive the new value through
     * the data flow.
     */
    suspend fun applyCeMode(enabled: Boolean) {
        SettingsDataStore.getDataStore().edit { it[ceModeKey] = enabled }
    }
}

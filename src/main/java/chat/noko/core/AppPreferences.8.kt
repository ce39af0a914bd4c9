/*
 * Keeps app settings in a preferences DataStore and holds persona entries in memory. Boolean flags
 * are exposed as flows and written by suspend setters, each doing one edit of one key. Persona
 * changes run on the Default dispatcher under personasMutex, and each builds a new list from the
 * current snapshot and passes it to encryptPersonas. Readers get personas through one read-only
 * flow, aliased under three names, or through personasOfType.
 */
package chat.noko.core

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import chat.noko.core.platform.SettingsDataStore
import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object AppPreferences {
    /**
     * Each key's string is the name stored in the DataStore, so renaming one leaves earlier saved
     * values unread under the new key.
     */
    private val onboardingComplete = booleanPreferencesKey("onboarding_complete")
    private val tourExplorePending = booleanPreferencesKey("tour_explore_pending")
    private val tourChatPending = booleanPreferencesKey("tour_chat_pending")
    private val themeMode = stringPreferencesKey("theme_mode")
    private val chatWallpapers = booleanPreferencesKey("show_chat_wallpapers")
    private val reduceMotion = booleanPreferencesKey("reduce_motion")
    private val hapticsEnabled = booleanPreferencesKey("haptics_enabled")
    private val polkitStructureActions = booleanPreferencesKey("noko_polkit_structure_actions")
    private val selectedModelId = stringPreferencesKey("selected_model_id")
    private val selectedModelName = stringPreferencesKey("selected_model_name")
    private val selectedModelReserveInputMicrosPerMtok = longPreferencesKey(
        "selected_model_reserve_input_micros_per_mtok",
    )
    private val selectedPresetId = stringPreferencesKey("selected_preset_id")
    private val ceModeEnabled = booleanPreferencesKey("ce_mode_enabled")
    private val hideRefererOnFreeModels = booleanPreferencesKey("ce_hide_referer")
    private val ceReasoningEnabled = booleanPreferencesKey("ce_reasoning_enabled")
    /**
     * Starts empty, so the persona flows and personasOfType report an empty list until a value is
     * assigned.
     */
    private val personas = MutableStateFlow<List<PersonaEntry>>(emptyList())

    /**
     * A missing theme_mode entry maps to "system", the same default _themeMode starts with.
     */
    private val themeModeFlow = SettingsDataStore.dataStore.data.map { it[themeMode] ?: "system" }
    private var _themeMode: String = "system"

    @JvmStatic
    val clearClipboardFlow = flag(PrefKeys.CLEAR_CLIPBOARD, false)

    @JvmStatic
    val hideFromRecentsFlow = flag(PrefKeys.HIDE_FROM_RECENTS, false)

    @JvmStatic
    val incognitoKeyboardFlow = flag(PrefKeys.INCOGNITO_KEYBOARD, false)

    @JvmStatic
    val offlineFlow = flag(PrefKeys.OFFLINE, false)

    @JvmStatic
    val expandedFlow = flag(PrefKeys.EXPANDED, false)

    /**
     * Persist the active reply mode.
     */
    suspend fun applyConfig(replyMode: ReplyMode) {
        // Stores the name of the ReplyStrategy converted from replyMode, not the mode itself, so
        // readers must parse that name.
        SettingsDataStore.dataStore.edit { it[selectedStrategy] = replyMode.toReplyStrategy().name }
    }

    suspend fun setClearClipboardFlag(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { it[PrefKeys.CLEAR_CLIPBOARD] = enabled }
    }

    suspend fun setHideFromRecentsFlag(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { it[PrefKeys.HIDE_FROM_RECENTS] = enabled }
    }

    suspend fun setIncognitoKeyboardFlag(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { it[PrefKeys.INCOGNITO_KEYBOARD] = enabled }
    }

    suspend fun setPolkitStructureActions(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { it[polkitStructureActions] = enabled }
    }

    suspend fun setExpandedFlag(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { it[PrefKeys.EXPANDED] = enabled }
    }

    /**
     * Exposes the MutableStateFlow typed as Flow so callers can collect it but not assign it, and
     * new collectors get the current list first.
     */
    @JvmStatic
    val personaEntriesFlow: Flow<List<PersonaEntry>>
        get() = personas

    @JvmStatic
    val personaList: Flow<List<PersonaEntry>> = personaEntriesFlow

    @JvmStatic
    val characterList: Flow<List<PersonaEntry>> = personaEntriesFlow

    @JvmStatic
    suspend fun upsertPersona(entry: PersonaEntry) = withContext(kotlinx.coroutines.Dispatchers.Default) {
        personasMutex.withLock {
            // Drops any entry with the same id and appends the new one, so an update moves it to
            // the end: upserting b' into [a, b, c] gives [a, c, b'].
            val remaining = personas.value.filter { it.id != entry.id } + entry
            encryptPersonas(remaining)
        }
    }

    @JvmStatic
    suspend fun replacePersonas(entries: List<PersonaEntry>): EntryWriteResult =
        withContext(kotlinx.coroutines.Dispatchers.Default) {
            // An empty input returns SUCCESS without taking the lock or writing, so the current
            // list stays as it is.
            if (entries.isEmpty()) return@withContext EntryWriteResult.SUCCESS
            // The mutex keeps this read-then-write from interleaving with concurrent upsert or
            // remove calls.
            personasMutex.withLock {
                val next = AppPreferences.personas.value.replaceAll(entries)
                encryptPersonas(next)
            }
        }

    @JvmStatic
    suspend fun removePersona(id: String) = withContext(kotlinx.coroutines.Dispatchers.Default) {
        personasMutex.withLock {
            // Removes every entry with this id, and an unknown id still passes the unchanged list
            // to encryptPersonas.
            val remaining = personas.value.filterNot { it.id == id }
            encryptPersonas(remaining)
        }
    }

    @JvmStatic
    fun personasOfType(type: PersonaType): List<PersonaEntry> =
        personas.value.filter { it.type == type }

}

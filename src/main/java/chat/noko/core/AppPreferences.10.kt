/*
 * Holds the app's settings: typed DataStore keys, a few in-memory caches, and StateFlows for the
 * current selection and a network-busy flag. Each suspend writer runs one
 * SettingsDataStore.dataStore.edit transaction on a single key. The selection and busy state live
 * only in memory: callers read them through getters and change them through their setters. Helpers
 * turn maps into comma-separated "key:value" text and back, and applyDefaultModel fills an edit
 * block the caller already holds.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import chat.noko.core.platform.AppConfig
import chat.noko.core.platform.ConnectionMode
import chat.noko.core.platform.SettingsDataStore
import chat.noko.model.PersonaEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex

// Preference keys, cached settings and state flows backed by the settings DataStore.
object AppPreferences {

    /**
     * The string given to each key is the name stored in the DataStore file, so changing it leaves
     * values saved under the old name unread.
     */
    private val onboardingComplete2 = booleanPreferencesKey("onboarding_complete")
    /** True while the user is mid-tour on the Explore screen */
    private val tourExplorePending = booleanPreferencesKey("tour_explore_pending")
    /** True while the user is mid-tour in a chat thread */
    private val tourChatPending = booleanPreferencesKey("tour_chat_pending")
    private val amoledMode = booleanPreferencesKey("amoled_mode")
    private val dynamicColor = booleanPreferencesKey("dynamic_color")
    private val themeModeKey = stringPreferencesKey("theme_mode")
    private val activityDays = stringPreferencesKey("activity_days")
    private val appLanguage2 = stringPreferencesKey("app_language")
    private val showAvatars = booleanPreferencesKey("show_avatars")
    private val showNames = booleanPreferencesKey("show_names")
    private val showFormatChips = booleanPreferencesKey("show_format_chips")
    private val showChatWallpapers = booleanPreferencesKey("show_chat_wallpapers")
    private val wallpaperPromptShown = booleanPreferencesKey("wallpaper_prompt_shown")
    private val reduceMotion = booleanPreferencesKey("reduce_motion")
    private val under13Lockout = booleanPreferencesKey("under_13_lockout")
    private val ageBracketKey = stringPreferencesKey("age_bracket")
    private val selectedModelId = stringPreferencesKey("selected_model_id")
    private val selectedModelName = stringPreferencesKey("selected_model_name")
    private val selectedModelContextLength = intPreferencesKey("selected_model_context_length")
    private val selectedModelReserveInputMicrosPerMtok = longPreferencesKey("selected_model_reserve_input_micros_per_mtok")
    private val selectedPresetId = stringPreferencesKey("selected_preset_id")
    private val ceModeEnabled = booleanPreferencesKey("ce_mode_enabled")
    private val ceReasoningEnabled = booleanPreferencesKey("ce_reasoning_enabled")
    private val activeWorkspace = stringPreferencesKey("active_workspace")
    private val workspaceSchemaVersion = intPreferencesKey("workspace_schema_version")
    private val ceSettingsSchemaVersion = intPreferencesKey("ce_settings_schema_version")
    private val accountUsername = stringPreferencesKey("account_username")
    private val appVersionManifest = stringPreferencesKey("app_version_manifest")
    private val updateDismissedVersion = stringPreferencesKey("update_dismissed_version")
    private val dbgServerChoice = stringPreferencesKey("dbg_server_choice")
    /**
     * These flows start as empty, false or null, and the shown setters change them in memory
     * without writing to the DataStore.
     */
    private val personaEntries = MutableStateFlow<List<PersonaEntry>>(emptyList())
    private val hasPendingState = MutableStateFlow(false)
    private val pendingStringState = MutableStateFlow<String?>(null)
    private val pendingFlagState = MutableStateFlow<Boolean?>(null)

    private var active = true
    private var ready = true
    private val cacheMutex = Mutex()
    private val settingsMutex = Mutex()
    private val stateMutex = Mutex()
    @Volatile
    private var cachedScreenSecurity = true

    /** Cached amoled mode. */
    private var amoledEnabled = false
    /** Cached theme mode. */
    private var themeMode: ThemeMode = ThemeMode.SYSTEM

    /** Cached app language tag, "system" by default. */
    private var appLanguage: String = "system"

    private var dirty = false

    @Volatile
    private var appVersionManifestCheckDone = false
    private var dirty2 = false
    private val enabledState = MutableStateFlow(false)

    private val personasMutex = Mutex()

    private val busyState = MutableStateFlow(false)
    val ceModeFlow2: Flow<Boolean>

    val notifyFlow: Flow<Boolean>

    val amoledFlow: Flow<Boolean>

    val themeModeFlow: Flow<String>

    val appLanguageFlow: Flow<String>

    val showAvatarsFlow: Flow<Boolean>

    /** Theme mode as [ThemeMode] enum. */
    val themeFlow: Flow<ThemeMode>

    val accountUsernameFlow: Flow<String>

    val amoledModeFlow: Flow<Boolean>
    val dynamicColorFlow2: Flow<Boolean>

    val blockedFlow: Flow<Boolean>

    val biometricAuthFlow: Flow<Boolean>
    val confirmFlow: Flow<Boolean>

    val dbgServerFlow: Flow<String>

    val hintFlow: Flow<Boolean>

    /** Selects the "selkie" model and clears the stored limits of the previous one. */
    private fun applyDefaultModel(editor: MutablePreferences) {
        // Writes into the caller's MutablePreferences, so nothing is saved until the surrounding
        // edit block finishes. remove does nothing when a key is absent.
        editor[selectedModelId] = "selkie"
        editor[selectedModelName] = "Selkie"
        editor.remove(selectedModelContextLength)
        editor.remove(selectedModelReserveInputMicrosPerMtok)
    }

    /**
     * Parses comma-separated "key:value" pairs; entries with a blank key or a
     * non-numeric value are skipped.
     */
    private fun parseLongMap(raw: String?): Map<String, Long> =
        raw?.split(',')?.mapNotNull { item ->
            val key = item.substringBefore(':', "")
            // With no ':' the value is "" and toLongOrNull gives null, so the item is dropped.
            // "a:1:2" is also dropped, because its value is "1:2". Example: "a:5,b,c:x" yields
            // {a=5}, an empty raw string yields an empty map, and a repeated key keeps its last
            // value.
            val value = item.substringAfter(':', "").toLongOrNull()
            if (!key.isBlank() && value != null) key to value else null
        }?.toMap() ?: emptyMap()

    /** Parses comma-separated "key:value" pairs; entries with a blank key are skipped. */
    private fun parseStringMap(raw: String?): Map<String, String> =
        raw?.split(',')?.mapNotNull { item ->
            val key = item.substringBefore(':', "")
            // Unlike parseLongMap, any value is kept, including "" for "a:" and "1:2" for "a:1:2".
            // An item with no ':' gets a "" key and is dropped.
            val value = item.substringAfter(':', "")
            if (!key.isBlank()) key to value else null
        }?.toMap() ?: emptyMap()

    /**
     * The output parses back only when no key holds ',' or ':' and no value holds ','. Entries
     * follow the map's iteration order.
     */
    private fun formatMap(map: Map<*, *>): String =
        map.entries.joinToString(",") { formatEntry(it) }

    private fun formatEntry(entry: Map.Entry<*, *>) = "${entry.key}:${entry.value}"

    /** Writes the personas and publishes the written list to [personaEntries]. */
    private fun savePersonas(list: List<PersonaEntry>): EntryWriteResult =
        writePersonaEntries(list, ::writeEncryptedPersonas) { setPersonas(it) }

    /**
     * Returned as the read-only StateFlow type, so changes go through setSelection. The value
     * stays null until it is first set.
     */
    fun getSelectedKey(): StateFlow<String?> = pendingStringState

    fun getSelectedFlag(): StateFlow<Boolean?> = pendingFlagState

    fun getNetworkBusy(): StateFlow<Boolean> = hasPendingState

    private fun setPersonas(list: List<PersonaEntry>) {
        personaEntries.value = list
    }

    fun setNetworkBusy(busy: Boolean) {
        hasPendingState.value = busy
    }

    /**
     * The two flows are set one after the other, so a collector of the key flow can briefly see
     * the new key with the old flag.
     */
    fun setSelection(key: String?, isCustom: Boolean?) {
        pendingStringState.value = key
        pendingFlagState.value = isCustom
    }

    /**
     * Forwards the connection mode to AppConfig.setEnvironment and stores nothing here.
     */
    private fun applyPlatformEvent(event: ConnectionMode) {
        AppConfig.setEnvironment(event)
    }

    /**
     * migrateCeSettings is awaited first, so the username write starts only after it returns.
     */
    suspend fun updateAccountUsername(value: String) {
        migrateCeSettings()
        // edit applies the change in one transaction and suspends until it completes, and it
        // throws if the write fails.
        SettingsDataStore.dataStore.edit { prefs -> prefs[accountUsername] = value }
    }

    /**
     * Each setter below is its own edit transaction, so two calls are never combined into one
     * atomic write.
     */
    suspend fun setDynamicColor(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { prefs -> prefs[dynamicColor] = enabled }
    }

    suspend fun setAppLanguage2(tag: String) {
        SettingsDataStore.dataStore.edit { prefs -> prefs[appLanguage2] = tag }
    }

    suspend fun setShowAvatars(show: Boolean) {
        SettingsDataStore.dataStore.edit { prefs -> prefs[showAvatars] = show }
    }
}

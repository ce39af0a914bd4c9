/*
 * Keeps app settings in a DataStore preferences store: each value is read through a Flow that maps
 * every new preferences snapshot, and written by a suspend setter that runs inside an edit
 * transaction. Theme mode and app language are also held in memory fields, so synchronous readers
 * can see them without collecting a flow. Entry sets, activity days and per-host headers are read,
 * merged and rewritten inside a single edit block, so each update is one atomic read-modify-write
 * on the store.
 */
package chat.noko.core

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import chat.noko.core.platform.SettingsDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Preference keys, the theme and language state, the preference flows and the setters
// that write these values to the settings store.
object AppPreferences {
    private val ONBOARDING_COMPLETE = booleanPreferencesKey("onboarding_complete")
    private val TOUR_EXPLORE_PENDING = booleanPreferencesKey("tour_explore_pending")
    private val TOUR_CHAT_PENDING = booleanPreferencesKey("tour_chat_pending")

    private val DYNAMIC_COLOR = booleanPreferencesKey("dynamic_color")
    private val THEME_MODE = stringPreferencesKey("theme_mode")
    private val SHOW_FORMAT_CHIPS = booleanPreferencesKey("show_format_chips")

    private val SHOW_CHAT_WALLPAPERS = booleanPreferencesKey("show_chat_wallpapers")

    // whether the wallpaper prompt has already been shown
    private val WALLPAPER_PROMPT_SHOWN = booleanPreferencesKey("wallpaper_prompt_shown")
    private val REDUCE_MOTION = booleanPreferencesKey("reduce_motion")

    private val HAPTICS_ENABLED = booleanPreferencesKey("haptics_enabled")

    private val POLKIT_STRUCTURE_ACTIONS = booleanPreferencesKey("noko_polkit_structure_actions")

    private val CHARACTER_POLICY_FORMAT_NAME = booleanPreferencesKey("character_policy_format_name")

    /**
     * Reads the in-memory field rather than the store, so it starts as "system" and changes only
     * when setAppLanguage is called in this process.
     */
    val currentAppLanguage: String get() = appLanguage

    val accountUsernameFlow: Flow<String> = SecurePrefs.userHandleFlow

    /**
     * Each of these flows emits again whenever any key in the store changes, and falls back to
     * false when its key is absent.
     */
    val dynamicColorFlow: Flow<Boolean> = SettingsDataStore.dataStore.data.map { it[DYNAMIC_COLOR] ?: false }
    val amoledModeFlow: Flow<Boolean> = SettingsDataStore.dataStore.data.map { it[AMOLED_MODE] ?: false }
    val showFormatChipsFlow: Flow<Boolean> = SettingsDataStore.dataStore.data.map { it[SHOW_FORMAT_CHIPS] ?: false }
    val dynamicColorFlow2: Flow<Boolean> = SettingsDataStore.dataStore.data.map { it[DYNAMIC_COLOR] ?: false }
    val biometricAuthFlow: Flow<Boolean> = SettingsDataStore.dataStore.data.map { prefs -> prefs[BIOMETRIC_AUTH] ?: false }
    /**
     * Unlike the other boolean flags, auto-play counts as on until a value is stored.
     */
    val autoPlayFlow: Flow<Boolean> = SettingsDataStore.dataStore.data.map { prefs -> prefs[AUTO_PLAY_MEDIA] ?: true }
    val addedEntriesFlow: Flow<Set<String>> = SettingsDataStore.dataStore.data.map { prefs -> prefs[ADDED_ENTRIES] ?: emptySet() }
    val activityDaysFlow: Flow<Map<String, Long>> = SettingsDataStore.dataStore.data.map { prefs -> parseActivityDays(prefs[ACTIVITY_DAYS]) }
    val headersFlow: Flow<Map<String, String>> = SettingsDataStore.dataStore.data.map { prefs -> parseHeaders(prefs[HTTP_CUSTOM_HEADERS]) }

    /**
     * Starts at SYSTEM and changes only through setThemeMode.
     */
    private var themeMode: ThemeMode = ThemeMode.SYSTEM
    private var appLanguage: String = "system"

    suspend fun setThemeMode(mode: ThemeMode) {
        // The field is updated before the suspend write, so it already holds the new mode while
        // the edit is still pending.
        themeMode = mode
        // Stores the enum constant's name, for example "SYSTEM".
        SettingsDataStore.dataStore.edit { it[THEME_MODE] = mode.name }
    }
    suspend fun setAppLanguage(name: String) {
        appLanguage = name
        SettingsDataStore.dataStore.edit { it[APP_LANGUAGE] = name }
    }
    suspend fun setTourChatPending(value: Boolean) { SettingsDataStore.dataStore.edit { it[TOUR_CHAT_PENDING] = value } }
    suspend fun setTourExplorePending(value: Boolean) {
        SettingsDataStore.dataStore.edit { it[TOUR_EXPLORE_PENDING] = value }
    }
    suspend fun setDynamicColor(value: Boolean) {
        SettingsDataStore.dataStore.edit { it[DYNAMIC_COLOR] = value }
    }

    suspend fun setShowFormatChips(value: Boolean) {
        SettingsDataStore.dataStore.edit { it[SHOW_FORMAT_CHIPS] = value }
    }

    /** wipes all stored preferences */
    suspend fun clearPreferences() {
        // Removes every key, so each flag flow falls back to its default and addedEntriesFlow
        // emits an empty set; the in-memory theme and language fields keep their values.
        SettingsDataStore.dataStore.edit { it.clear() }
    }

    suspend fun setHapticsEnabled(value: Boolean) { SettingsDataStore.dataStore.edit { it[HAPTICS_ENABLED] = value } }

    suspend fun addEntry(value: String) {
        SettingsDataStore.dataStore.edit { prefs ->
            val current = prefs[ADDED_ENTRIES] ?: emptySet()
            // Because this is a set, adding a value that is already stored leaves the contents
            // unchanged.
            val next = setOf(value) + current
            prefs[ADDED_ENTRIES] = next
        }
    }

    suspend fun addDay(dateIso: String, epochSeconds: Long) {
        SettingsDataStore.dataStore.edit { prefs ->
            val current = parseActivityDays(prefs[ACTIVITY_DAYS]).toMutableMap()
            // A date that is already stored is overwritten, so each date keeps only its latest
            // timestamp.
            current[dateIso] = epochSeconds
            // Written as one "key=value" line per day, for example addDay("d1", 100) on an empty
            // store gives "d1=100".
            prefs[ACTIVITY_DAYS] = current.entries.joinToString("\n") { "${it.key}=${it.value}" }
        }
    }

    suspend fun setHttpCustomHeader(host: String, headerLine: String) {
        // Returns before opening an edit, so nothing is written for a blank host.
        if (host.isBlank()) return
        SettingsDataStore.dataStore.edit { prefs ->
            val normalizedHost = host.trim().lowercase()
            val current = parseHeaders(prefs[HTTP_CUSTOM_HEADERS]).toMutableMap()
            current[normalizedHost] = headerLine
            // Each entry takes two lines, the host and then its header line, for example
            // "example.com\nX-A: 1".
            prefs[HTTP_CUSTOM_HEADERS] = current.entries.joinToString("\n") { (host, line) -> "$host\n$line" }
        }
    }

}

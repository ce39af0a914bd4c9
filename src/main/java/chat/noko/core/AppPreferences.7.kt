/*
 * Keeps app settings in the shared settings DataStore under fixed string keys and exposes most of
 * them as Flows that map each preferences snapshot to one value, with a default when the key is
 * absent. Each setter is a suspend function that writes its key through DataStore.edit, and
 * resetOnboarding clears a group of keys in one edit so their flows fall back to defaults. Screen
 * security, incognito keyboard and show-avatars also keep in-memory copies that their setters
 * update before writing; the first two have synchronous getters. Persona and character selections
 * are stored as enum names and matched back to enum entries on read.
 */
package chat.noko.core

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import chat.noko.core.platform.SettingsDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// App settings kept in the settings DataStore, plus in-memory copies of a few flags
// for synchronous reads.
object AppPreferences {

    /**
     * These strings are the persisted identifiers, so changing one leaves the value stored under
     * the old name unread, and reads then return the default.
     */
    private val KEY_ONBOARDING_COMPLETE = booleanPreferencesKey("onboarding_complete")
    private val KEY_TOUR_EXPLORE_PENDING = booleanPreferencesKey("tour_explore_pending")
    private val KEY_TOUR_CHAT_PENDING = booleanPreferencesKey("tour_chat_pending")
    private val KEY_DYNAMIC_COLOR = booleanPreferencesKey("dynamic_color")
    private val KEY_APP_LANGUAGE = stringPreferencesKey("app_language")
    private val KEY_SHOW_AVATARS = booleanPreferencesKey("show_avatars")
    private val KEY_SHOW_FORMAT_CHIPS = booleanPreferencesKey("show_format_chips")
    private val KEY_SHOW_CHAT_WALLPAPERS = booleanPreferencesKey("show_chat_wallpapers")
    private val KEY_WALLPAPER_PROMPT_SHOWN = booleanPreferencesKey("wallpaper_prompt_shown")
    private val KEY_ZEN_HINT_SHOWN = booleanPreferencesKey("zen_hint_shown")
    private val KEY_UNDER_13_LOCKOUT = booleanPreferencesKey("under_13_lockout")
    private val KEY_AGE_BRACKET = stringPreferencesKey("age_bracket")
    private val KEY_SCREEN_SECURITY = booleanPreferencesKey("screen_security")
    private val KEY_INCOGNITO_KEYBOARD = booleanPreferencesKey("incognito_keyboard")
    private val KEY_CLEAR_CLIPBOARD = booleanPreferencesKey("clear_clipboard")
    private val KEY_HIDE_FROM_RECENTS = booleanPreferencesKey("hide_from_recents")
    private val KEY_SELECTED_PERSONA_ID = stringPreferencesKey("selected_persona_id")
    private val KEY_SELECTED_CHARACTER_ID = stringPreferencesKey("selected_character_id")

    /**
     * Cached screen security value. Updated whenever the setting changes.
     * Defaults to true so screen security is on before the DataStore has loaded.
     */
    private var cachedScreenSecurity: Boolean = true

    /**
     * Cached incognito keyboard value. Defaults to true so the keyboard is hardened
     * until the user's setting has been confirmed.
     */
    private var cachedIncognitoKeyboard: Boolean = true

    /** Cached show-avatars value. Updated whenever the setting changes. */
    @Volatile private var cachedShowAvatars: Boolean = true

    /**
     * Emits true when the key is unset, including right after resetOnboarding removes it.
     */
    val showAvatarsFlow: Flow<Boolean> =
        SettingsDataStore.dataStore.data.map { prefs -> prefs[KEY_SHOW_AVATARS] ?: true }

    val showFormatChipsFlow: Flow<Boolean> =
        SettingsDataStore.dataStore.data.map { prefs -> prefs[KEY_SHOW_FORMAT_CHIPS] ?: true }

    val showChatWallpapersFlow: Flow<Boolean> =
        SettingsDataStore.dataStore.data.map { prefs -> prefs[KEY_SHOW_CHAT_WALLPAPERS] ?: true }

    /** True once the one-time wallpaper prompt has been shown. */
    val wallpaperPromptShownFlow: Flow<Boolean> =
        SettingsDataStore.dataStore.data.map { prefs -> prefs[KEY_WALLPAPER_PROMPT_SHOWN] ?: false }

    /**
     * Clear-clipboard defaults to false, while hide-from-recents below defaults to true.
     */
    val clearClipboardFlow: Flow<Boolean> =
        SettingsDataStore.dataStore.data.map { prefs -> prefs[KEY_CLEAR_CLIPBOARD] ?: false }

    val hideFromRecentsFlow: Flow<Boolean> =
        SettingsDataStore.dataStore.data.map { prefs -> prefs[KEY_HIDE_FROM_RECENTS] ?: true }

    /**
     * The stored string is compared with AgeGroup entry names, so a name that matches no entry
     * gives null, the same as no selection.
     */
    val selectedPersonaFlow: Flow<AgeGroup?> =
        SettingsDataStore.dataStore.data.map { prefs ->
            prefs[KEY_SELECTED_PERSONA_ID]?.let { id -> AgeGroup.entries.find { it.name == id } }
        }

    /**
     * Same lookup against ReplyMode names: an unset key or an unmatched name both give null.
     */
    val selectedCharacterFlow: Flow<ReplyMode?> =
        SettingsDataStore.dataStore.data.map { prefs ->
            prefs[KEY_SELECTED_CHARACTER_ID]?.let { id -> ReplyMode.entries.find { it.name == id } }
        }

    /**
     * Falls back to "en" when no language has been saved.
     */
    private val appLanguageFlow: Flow<String> =
        SettingsDataStore.dataStore.data.map { prefs -> prefs[KEY_APP_LANGUAGE] ?: "en" }

    /**
     * The code is stored as given, with no check against any list of languages.
     */
    suspend fun setAppLanguage(code: String) {
        SettingsDataStore.dataStore.edit { prefs -> prefs[KEY_APP_LANGUAGE] = code }
    }

    /**
     * All removals run in one edit, so they are applied together. Afterwards showAvatarsFlow emits
     * true, wallpaperPromptShownFlow emits false and both selection flows emit null. Keys not
     * listed here, such as screen security, clipboard, recents and language, keep their values.
     */
    suspend fun resetOnboarding() {
        SettingsDataStore.dataStore.edit { prefs ->
            prefs.remove(KEY_ONBOARDING_COMPLETE)
            prefs.remove(KEY_SHOW_AVATARS)
            prefs.remove(KEY_WALLPAPER_PROMPT_SHOWN)
            prefs.remove(KEY_UNDER_13_LOCKOUT)
            prefs.remove(KEY_AGE_BRACKET)
            prefs.remove(KEY_SELECTED_PERSONA_ID)
            prefs.remove(KEY_SELECTED_CHARACTER_ID)
        }
    }

    /**
     * The cache is set before the edit, so it already holds the new value while the write is
     * pending and keeps it even if the edit throws.
     */
    suspend fun setShowAvatars(enabled: Boolean) {
        cachedShowAvatars = enabled
        SettingsDataStore.dataStore.edit { prefs -> prefs[KEY_SHOW_AVATARS] = enabled }
    }

    suspend fun setShowFormatChips(enabled: Boolean) {
        // The write happens only after migrateCeSettings() returns; if that call throws, the
        // setting is not written.
        migrateCeSettings()
        SettingsDataStore.dataStore.edit { prefs -> prefs[KEY_SHOW_FORMAT_CHIPS] = enabled }
    }

    suspend fun setShowChatWallpapers(enabled: Boolean) {
        // Same ordering as setShowFormatChips: migrateCeSettings() runs first, then the edit.
        migrateCeSettings()
        SettingsDataStore.dataStore.edit { prefs -> prefs[KEY_SHOW_CHAT_WALLPAPERS] = enabled }
    }

    /** Sync-safe screen security flag, read from the in-memory cache. */
    fun isScreenSecurityCached(): Boolean = cachedScreenSecurity

    /**
     * Callers that read isScreenSecurityCached() see the new value as soon as this line runs.
     */
    suspend fun setScreenSecurity(enabled: Boolean) {
        // Update cache immediately so it's in effect before the DataStore write completes.
        cachedScreenSecurity = enabled
        SettingsDataStore.dataStore.edit { prefs -> prefs[KEY_SCREEN_SECURITY] = enabled }
    }

    /**
     * Sync-safe incognito keyboard flag, read from the in-memory cache.
     * Defaults to true so that the keyboard is hardened before the DataStore has loaded.
     */
    fun isIncognitoKeyboardCached(): Boolean = cachedIncognitoKeyboard

    /**
     * The cache is set before the edit, the same ordering used for screen security.
     */
    suspend fun setIncognitoKeyboard(enabled: Boolean) {
        cachedIncognitoKeyboard = enabled
        SettingsDataStore.dataStore.edit { prefs -> prefs[KEY_INCOGNITO_KEYBOARD] = enabled }
    }

    suspend fun setClearClipboard(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { prefs -> prefs[KEY_CLEAR_CLIPBOARD] = enabled }
    }

    suspend fun setHideFromRecents(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { prefs -> prefs[KEY_HIDE_FROM_RECENTS] = enabled }
    }

    /**
     * first() suspends until DataStore yields its current snapshot, returns that value (true if
     * unset) and then stops collecting.
     */
    suspend fun readHideFromRecents(): Boolean = hideFromRecentsFlow.first()

    suspend fun setWallpaperPromptShown(shown: Boolean) {
        SettingsDataStore.dataStore.edit { prefs -> prefs[KEY_WALLPAPER_PROMPT_SHOWN] = shown }
    }

    suspend fun setSelectedPersona(persona: AgeGroup) {
        // Stores the enum name, which selectedPersonaFlow matches back against AgeGroup entries.
        SettingsDataStore.dataStore.edit { prefs -> prefs[KEY_SELECTED_PERSONA_ID] = persona.name }
    }

}

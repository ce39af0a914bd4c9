/*
 * Persists app settings (onboarding and tour state, theme, language, display toggles, a
 * version-manifest value) in the Preferences DataStore from SettingsDataStore. Each getter returns
 * a cold flow that maps every preferences snapshot to one typed value, with a default when the key
 * is absent. Setters are suspend edits. Two values also live in fields: the theme, updated only by
 * setThemeMode, and the session flag, updated only by setSessionFlag. Both start from defaults in
 * each process and are never loaded from storage.
 */
package chat.noko.core

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import chat.noko.core.auth.AuthManager
import chat.noko.core.platform.ConnectionMode
import chat.noko.core.platform.SettingsDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// App settings kept in the settings DataStore, exposed as flows, with in-memory copies of some values.
object AppPreferences {

    /**
     * These key names are the persisted identifiers, so renaming one makes previously stored
     * values unreadable.
     */
    private val ONBOARDING_COMPLETE = booleanPreferencesKey("onboarding_complete")
    private val TOUR_EXPLORE_PENDING = booleanPreferencesKey("tour_explore_pending")
    private val TOUR_CHAT_PENDING = booleanPreferencesKey("tour_chat_pending")
    private val DYNAMIC_COLOR = booleanPreferencesKey("dynamic_color")
    private val THEME_MODE = stringPreferencesKey("theme_mode")
    private val APP_LANGUAGE = stringPreferencesKey("app_language")
    private val SHOW_AVATARS = booleanPreferencesKey("show_avatars")
    private val SHOW_CHAT_WALLPAPERS = booleanPreferencesKey("show_chat_wallpapers")
    private val APP_VERSION_MANIFEST = stringPreferencesKey("app_version_manifest")

    /**
     * Held only in memory, so it is false at every process start until setSessionFlag runs.
     */
    private var ram: Boolean = false

    /**
     * Not read from the store, so getCurrentTheme returns SYSTEM after a restart even when another
     * mode was saved.
     */
    private var currentTheme = ThemeMode.SYSTEM

    /**
     * Emits the ONBOARDING_COMPLETE value, or false while that key has never been written; exposed
     * through getOnboardingCompleteFlow.
     */
    private val authUrl: Flow<Boolean> = SettingsDataStore.getDataStore().data
        .map { it[ONBOARDING_COMPLETE] ?: false }

    private val tourExploreFlow: Flow<Boolean> = SettingsDataStore.getDataStore().data
        .map { it[TOUR_EXPLORE_PENDING] ?: false }

    /**
     * Emits the raw stored string without checking it against ThemeMode, unlike themeFlow.
     */
    private val themeModeFlow: Flow<String> = SettingsDataStore.getDataStore().data
        .map { it[THEME_MODE] ?: ThemeMode.SYSTEM.name }

    private val appLanguageFlow: Flow<String> = SettingsDataStore.getDataStore().data
        .map { it[APP_LANGUAGE] ?: "en" }

    private val showAvatarsFlow: Flow<Boolean> = SettingsDataStore.getDataStore().data
        .map { it[SHOW_AVATARS] ?: true }

    private val showChatWallpapersFlow: Flow<Boolean> = SettingsDataStore.getDataStore().data
        .map { it[SHOW_CHAT_WALLPAPERS] ?: true }

    /**
     * Name matching is exact and case-sensitive, so a stored string that matches no entry name
     * exactly falls back to SYSTEM.
     */
    val themeFlow: Flow<ThemeMode> = SettingsDataStore.getDataStore().data.map { prefs ->
        when (val saved = prefs[THEME_MODE]) {
            null -> ThemeMode.SYSTEM
            else -> ThemeMode.entries.firstOrNull { it.name == saved } ?: ThemeMode.SYSTEM
        }
    }


    suspend fun completeTourExplore() {
        SettingsDataStore.getDataStore().edit { it[TOUR_EXPLORE_PENDING] = false }
    }

    suspend fun completeTourChat() {
        SettingsDataStore.getDataStore().edit { it[TOUR_CHAT_PENDING] = false }
    }

    suspend fun toggleDynamicColor() {
        // The read and the write happen inside one edit transaction, so an absent key becomes true
        // and two calls in a row restore the original value.
        SettingsDataStore.getDataStore().edit { it[DYNAMIC_COLOR] = !(it[DYNAMIC_COLOR] ?: false) }
    }

    suspend fun setAppLanguage(lang: String) {
        SettingsDataStore.getDataStore().edit { it[APP_LANGUAGE] = lang }
    }

    fun getSessionFlag(): Boolean {
        return ram
    }

    fun getAppLanguageFlow(): Flow<String> {
        return appLanguageFlow
    }

    fun getShowAvatarsFlow(): Flow<Boolean> {
        return showAvatarsFlow
    }

    fun getOnboardingCompleteFlow(): Flow<Boolean> {
        return authUrl
    }

    /**
     * Stores the string unchanged even when it names no ThemeMode. The field is updated only after
     * the edit returns, so a failed edit leaves the cached theme as it was.
     */
    suspend fun setThemeMode(mode: String) {
        SettingsDataStore.getDataStore().edit { it[THEME_MODE] = mode }
        currentTheme = parseTheme(mode)
    }

    fun getTourExploreFlow(): Flow<Boolean> {
        return tourExploreFlow
    }

    fun getThemeModeFlow(): Flow<String> {
        return themeModeFlow
    }

    suspend fun setShowChatWallpapers(show: Boolean) {
        SettingsDataStore.getDataStore().edit { it[SHOW_CHAT_WALLPAPERS] = show }
    }

    fun getShowChatWallpapersFlow(): Flow<Boolean> {
        return showChatWallpapersFlow
    }

    suspend fun getAppVersionManifest(): String? {
        // Takes a single snapshot with first(), returning null when the key was never set.
        return SettingsDataStore.getDataStore().data.first()[APP_VERSION_MANIFEST]
    }

    suspend fun setSessionFlag(enabled: Boolean) {
        ram = enabled
        SettingsDataStore.getDataStore().edit { it[SHOW_CHAT_WALLPAPERS] = enabled }
    }

    suspend fun setAppVersionManifest(url: String) {
        SettingsDataStore.getDataStore().edit { it[APP_VERSION_MANIFEST] = url }
    }

    /**
     * Both flags are written in one edit, so observers never see only one of them cleared.
     */
    suspend fun clearTourPending() {
        SettingsDataStore.getDataStore().edit {
            it[TOUR_EXPLORE_PENDING] = false
            it[TOUR_CHAT_PENDING] = false
        }
    }

    // Falls back to SYSTEM for a missing or unknown name.
    private fun parseTheme(value: String?): ThemeMode {
        if (value != null) {
            val found = ThemeMode.entries.firstOrNull { it.name == value }
            if (found != null) {
                return found
            }
        }
        return ThemeMode.SYSTEM
    }


    fun getCurrentTheme(): ThemeMode = currentTheme

    suspend fun applyAuthState(platform: ConnectionMode) {
        AuthManager.runWithOriginCheck { AuthManager.applyPlatformEvent(platform) }
        // Persists the enum name rather than its ordinal, and only after the AuthManager call has
        // returned.
        SettingsDataStore.getDataStore().edit {
            it[CONNECTION_MODE] = platform.name
        }
    }
}

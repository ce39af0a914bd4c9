/*
 * Keeps app settings in a Preferences DataStore reached through SettingsDataStore, exposing values
 * as Flows that map each store snapshot to one key, and writing them through suspend setters built
 * on edit. A missing key reads as null, or as false for boolean toggles, and passing null to a
 * setter removes the key rather than storing an empty value. The CE-mode toggle first reads the
 * stored CE record, may consult canChangeCeMode, then writes under loadMutex on the IO dispatcher
 * and reports success as a Boolean. An in-memory persona list, held apart from the store, answers
 * whether a file name is still in use.
 */
package chat.noko.core

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import chat.noko.core.platform.SettingsDataStore
import chat.noko.model.PersonaEntry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The strings passed to the key builders are the names DataStore persists, so renaming one leaves
 * any value saved under the old name unread.
 */
object AppPreferences {
    // General
    private val ONBOARDING_COMPLETE = booleanPreferencesKey("onboarding_complete")
    private val TOUR_EXPLORE_PENDING = booleanPreferencesKey("tour_explore_pending")
    private val TOUR_CHAT_PENDING = booleanPreferencesKey("tour_chat_pending")
    private val DYNAMIC_COLOR = booleanPreferencesKey("dynamic_color")
    private val THEME_MODE = stringPreferencesKey("theme_mode")

    private val APP_LANGUAGE = stringPreferencesKey("app_language")

    // Chat
    private val SHOW_AVATARS = booleanPreferencesKey("show_avatars")
    private val SHOW_FORMAT_CHIPS = booleanPreferencesKey("show_format_chips")
    private val SHOW_CHAT_WALLPAPERS = booleanPreferencesKey("show_chat_wallpapers")
    private val CHARACTER_POLICY_FORMAT_NAME = booleanPreferencesKey("character_policy_format_name")
    private val ZEN_HINT_SHOWN = booleanPreferencesKey("zen_hint_shown")
    private val CE_MODE_ENABLED = booleanPreferencesKey("ce_mode_enabled")
    private val ACTIVE_WORKSPACE = stringPreferencesKey("active_workspace")
    private val WORKSPACE_SCHEMA_VERSION = intPreferencesKey("workspace_schema_version")
    private val CE_SETTINGS_SCHEMA_VERSION = intPreferencesKey("ce_settings_schema_version")
    private val REASONING_ENABLED = booleanPreferencesKey("reasoning_enabled")
    private val REPLY_LENGTH = stringPreferencesKey("reply_length")
    private val WARN_SHORT_FIRST_MESSAGE = booleanPreferencesKey("warn_short_first_message")
    private val CHARACTER_PICKER_SORT = stringPreferencesKey("character_picker_sort")
    private val REMEMBER_CHAT_PERSONA = booleanPreferencesKey("remember_chat_persona")

    // Protection
    private val BIOMETRIC_AUTH = booleanPreferencesKey("biometric_auth")

    // Account
    private val ACCOUNT_USERNAME = stringPreferencesKey("account_username")

    // App version
    private val APP_VERSION_MANIFEST = stringPreferencesKey("app_version_manifest")

    // Latest loaded persona entries
    private val personaEntries = MutableStateFlow<List<PersonaEntry>>(emptyList())

    // Serializes CE-mode toggle writes
    private val loadMutex = Mutex()

    /**
     * Whether [fileName] is referenced by some persona entry as its
     * [PersonaEntry.avatarFileName], its [PersonaEntry.wallpaperFileName], or the
     * `fileName` of one of its [PersonaEntry.gallery] images.
     */
    fun isPersonaFileReferenced(fileName: String): Boolean =
        personaEntries.value.any { entry ->
            entry.avatarFileName == fileName ||
                entry.wallpaperFileName == fileName ||
                entry.gallery.any { it.fileName == fileName }
        }

    /**
     * Like the other flows here, this re-emits on every change to the store, even when its own key
     * is unchanged, because map runs on each new snapshot.
     */
    val accountUsernameFlow: Flow<String?> = SettingsDataStore.dataStore.data.map { it[ACCOUNT_USERNAME] }

    val appLanguageFlow: Flow<String?> = SettingsDataStore.dataStore.data.map { it[APP_LANGUAGE] }

    /** Persists the account username, or clears it when null. */
    suspend fun setAccountUsername(value: String?) {
        SettingsDataStore.dataStore.edit { s -> if (value != null) s[ACCOUNT_USERNAME] = value else s.remove(ACCOUNT_USERNAME) }
    }

    /** Persists the app language, or clears it when null. */
    suspend fun setAppLanguage(value: String?) {
        SettingsDataStore.dataStore.edit { s ->
            if (value != null) s[APP_LANGUAGE] = value else s.remove(APP_LANGUAGE)
        }
    }

    val ceModeEnabledFlow: Flow<Boolean> = SettingsDataStore.dataStore.data.map { it[CE_MODE_ENABLED] ?: false }

    /**
     * Applies the CE-mode toggle while holding [loadMutex]. Returns whether the change
     * was applied; a failed write yields `false`.
     */
    suspend fun setCeModeEnabled(enabled: Boolean): Boolean {
        // The CE-settings record is valid only when the version key is exactly 1
        // AND a non-null mode flag is present to anchor the transition.
        val ceRecordValid = if (!enabled) {
            // first() takes one current snapshot instead of collecting, and this read happens
            // before loadMutex is taken.
            val settings = SettingsDataStore.dataStore.data.first()
            // For example, version 1 with the mode flag stored as true counts as valid, so
            // disabling skips canChangeCeMode; version 2, or no stored flag, sends the request
            // through that check.
            settings[CE_SETTINGS_SCHEMA_VERSION] == 1 && settings[CE_MODE_ENABLED] != null
        } else {
            // Enabling never counts as a valid record, so every enable request depends on
            // canChangeCeMode.
            false
        }
        // Returning false here leaves the store untouched.
        if (!ceRecordValid && !canChangeCeMode()) return false
        return loadMutex.withLock {
            try {
                // Checked after the lock is acquired, so a caller cancelled while waiting throws
                // instead of going on to write.
                coroutineContext.ensureActive()
                withContext(Dispatchers.IO) {
                    SettingsDataStore.dataStore.edit { settings ->
                        if (enabled) {
                            // Enabling writes both keys, which is exactly the shape that a later
                            // disable accepts as a valid record.
                            settings[CE_MODE_ENABLED] = true
                            settings[CE_SETTINGS_SCHEMA_VERSION] = 1
                        } else {
                            // Leaving CE removes both persisted CE keys.
                            settings.remove(CE_MODE_ENABLED)
                            settings.remove(CE_SETTINGS_SCHEMA_VERSION)
                        }
                    }
                }
                true
            } catch (e: CancellationException) {
                // This catch must come before the generic one; otherwise cancellation would be
                // swallowed and reported as false instead of propagating.
                throw e
            } catch (e: Exception) {
                // Any other failure from the edit is reported as false, and because DataStore
                // applies an edit as one transaction, neither CE key is partly changed.
                false
            }
        }
    }

    /**
     * Dynamic color reads as false until it has been stored as true.
     */
    val dynamicColorFlow: Flow<Boolean> = SettingsDataStore.dataStore.data.map { it[DYNAMIC_COLOR] ?: false }

    /** Opts in/out of dynamic color. */
    suspend fun setDynamicColor(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { it[DYNAMIC_COLOR] = enabled }
    }

    /**
     * Biometric lock reads as false until it has been stored as true.
     */
    val biometricAuthFlow: Flow<Boolean> = SettingsDataStore.dataStore.data.map { it[BIOMETRIC_AUTH] ?: false }

    /** Enables/disables biometric app-lock. */
    suspend fun setBiometricAuth(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { it[BIOMETRIC_AUTH] = enabled }
    }

    /**
     * saveWorkspaceState is the only method here that writes this key, and its null argument
     * removes it.
     */
    val activeWorkspaceFlow: Flow<String?> = SettingsDataStore.dataStore.data.map { it[ACTIVE_WORKSPACE] }

    val themeModeFlow: Flow<String?> = SettingsDataStore.dataStore.data.map { it[THEME_MODE] }

    /**
     * Stored as a string; a value that toLongOrNull cannot parse reads as null instead of
     * throwing.
     */
    val appVersionManifestFlow: Flow<Long?> =
        SettingsDataStore.dataStore.data.map { it[APP_VERSION_MANIFEST]?.toLongOrNull() }

    val workspaceSchemaVersionFlow: Flow<Int?> = SettingsDataStore.dataStore.data.map { it[WORKSPACE_SCHEMA_VERSION] }

    /** Persists the workspace column, theme mode, schema version and manifest anchor in one edit. */
    suspend fun saveWorkspaceState(
        activeWorkspace: String?,
        themeMode: String?,
        workspaceSchemaVersion: Int?,
        appVersionManifest: Long?,
    ) {
        // Runs to completion before the edit starts, because it is a plain sequential call.
        prepareForWrite()
        // One edit means all four keys change together or, if the edit fails, none of them do.
        SettingsDataStore.dataStore.edit { settings ->
            if (activeWorkspace != null) settings[ACTIVE_WORKSPACE] = activeWorkspace else settings.remove(ACTIVE_WORKSPACE)
            if (themeMode != null) {
                settings[THEME_MODE] = themeMode
            } else {
                settings.remove(THEME_MODE)
            }
            if (workspaceSchemaVersion != null) {
                settings[WORKSPACE_SCHEMA_VERSION] = workspaceSchemaVersion
            } else {
                settings.remove(WORKSPACE_SCHEMA_VERSION)
            }
            if (appVersionManifest != null) {
                // The key is a string key, so the Long is written as text; for example 1024 is
                // stored as "1024" and appVersionManifestFlow reads it back as 1024.
                settings[APP_VERSION_MANIFEST] = appVersionManifest.toString()
            } else {
                settings.remove(APP_VERSION_MANIFEST)
            }
        }
    }

    /**
     * Stored strings are passed through as they are; nothing here checks them against a fixed set.
     */
    val replyLengthFlow: Flow<String?> = SettingsDataStore.dataStore.data.map { it[REPLY_LENGTH] }

    val characterPickerSortFlow: Flow<String?> = SettingsDataStore.dataStore.data.map { it[CHARACTER_PICKER_SORT] }
}

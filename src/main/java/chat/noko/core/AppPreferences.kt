/*
 * Keeps the app's settings in a Preferences DataStore and exposes most of them as Flows that map a
 * missing key to a default. Suspend setters write each value through dataStore.edit. A few
 * settings are also cached in plain fields, filled by loadPreferences and updated by their setters
 * before the write, so synchronous code can read them without suspending. Personas live apart, in
 * an encrypted file under AppPaths.dataRoot; they are loaded once into a MutableStateFlow and
 * rewritten whole under personaMutex on every change. Several setters first require the CE
 * settings migration, which refreshPendingStatus runs until it succeeds, recording the outcome in
 * needsRecoveryState.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import chat.noko.core.platform.AppConfig
import chat.noko.core.platform.AppPaths
import chat.noko.core.platform.ConnectionMode
import chat.noko.core.platform.SecureStore
import chat.noko.core.platform.SettingsDataStore
import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import chat.noko.model.api.ModelInfo
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import okio.Path
import okio.buffer
import okio.use

/**
 * A single process-wide object, so every mutex, cached field and state flow below is shared by all
 * callers in the app.
 */
object AppPreferences {

    // ── Keys ──

    internal val onboardingComplete = booleanPreferencesKey("onboarding_complete")
    internal val tourExplorePendingKey = booleanPreferencesKey("tour_explore_pending")
    internal val tourChatPendingKey = booleanPreferencesKey("tour_chat_pending")
    internal val amoledMode = booleanPreferencesKey("amoled_mode")
    internal val dynamicColor = booleanPreferencesKey("dynamic_color")
    internal val themeModeKey = stringPreferencesKey("theme_mode")
    /**
     * Holds a comma-separated list of day strings; blank segments are dropped when it is read.
     */
    internal val activityDays = stringPreferencesKey("activity_days")
    /**
     * Holds comma-separated "key:value" pairs with numeric values, decoded by parseLongMap.
     */
    internal val suggestionShown = stringPreferencesKey("suggestion_shown")
    private val hiddenCreators = stringPreferencesKey("hidden_creators")
    internal val appLanguage = stringPreferencesKey("app_language")
    internal val showAvatars = booleanPreferencesKey("show_avatars")
    internal val showNames = booleanPreferencesKey("show_names")
    internal val showFormatChips = booleanPreferencesKey("show_format_chips")
    internal val showChatWallpapers = booleanPreferencesKey("show_chat_wallpapers")
    internal val wallpaperPromptShown = booleanPreferencesKey("wallpaper_prompt_shown")
    internal val reduceMotion = booleanPreferencesKey("reduce_motion")
    private val hapticsEnabledKey = booleanPreferencesKey("haptics_enabled")
    private val polkitTrimEmojis = booleanPreferencesKey("noko_polkit_trim_emojis")
    private val polkitStructureActions = booleanPreferencesKey("noko_polkit_structure_actions")
    private val polkitStreamNotifications = booleanPreferencesKey("noko_polkit_stream_notifications")
    private val characterPolicyHtmlStrip = booleanPreferencesKey("character_policy_html_strip")
    private val characterPolicyFormatName = booleanPreferencesKey("character_policy_format_name")
    private val zenHintShown = booleanPreferencesKey("zen_hint_shown")
    internal val under13Lockout = booleanPreferencesKey("under_13_lockout")
    internal val ageBracketKey = stringPreferencesKey("age_bracket")
    internal val sendLongPressAction = stringPreferencesKey("send_long_press_action")
    private val screenSecurity = booleanPreferencesKey("screen_security")
    private val incognitoKeyboard = booleanPreferencesKey("incognito_keyboard")
    private val clearClipboard = booleanPreferencesKey("clear_clipboard")
    private val hideFromRecents = booleanPreferencesKey("hide_from_recents")
    private val selectedPersonaId = stringPreferencesKey("selected_persona_id")
    private val selectedCharacterId = stringPreferencesKey("selected_character_id")
    /**
     * Together with the context-length and reserve keys below, these describe the chosen model;
     * applyDefaultModel resets all four in one edit.
     */
    internal val selectedModelId = stringPreferencesKey("selected_model_id")
    internal val selectedModelName = stringPreferencesKey("selected_model_name")
    internal val selectedModelContextLength = intPreferencesKey("selected_model_context_length")
    internal val selectedModelReserveInputMicrosPerMtok =
        longPreferencesKey("selected_model_reserve_input_micros_per_mtok")
    internal val selectedPresetId = stringPreferencesKey("selected_preset_id")
    internal val ceModeEnabled = booleanPreferencesKey("ce_mode_enabled")
    private val ceHideReferer = booleanPreferencesKey("ce_hide_referer")
    private val ceReasoningEnabled = booleanPreferencesKey("ce_reasoning_enabled")
    private val activeWorkspace = stringPreferencesKey("active_workspace")
    /**
     * These two schema versions are read by refreshSettings; when both are absent, the stored CE
     * values are treated as legacy and imported into the settings store.
     */
    private val workspaceSchemaVersion = intPreferencesKey("workspace_schema_version")
    internal val ceSettingsSchemaVersion = intPreferencesKey("ce_settings_schema_version")
    private val reasoningEnabled = booleanPreferencesKey("reasoning_enabled")
    internal val replyLength = stringPreferencesKey("reply_length")
    private val warnShortFirstMessage = booleanPreferencesKey("warn_short_first_message")
    internal val characterPickerSort = stringPreferencesKey("character_picker_sort")
    private val rememberChatPersona = booleanPreferencesKey("remember_chat_persona")
    private val biometricAuth = booleanPreferencesKey("biometric_auth")
    internal val accountUsername = stringPreferencesKey("account_username")
    internal val appVersionManifest = stringPreferencesKey("app_version_manifest")
    internal val updateDismissedVersion = stringPreferencesKey("update_dismissed_version")
    /**
     * Holds a ConnectionMode name; it is read only in debug builds, by loadPreferences.
     */
    internal val dbgServerChoice = stringPreferencesKey("dbg_server_choice")

    // ── In-memory state ──

    private val personaEntries = MutableStateFlow<List<PersonaEntry>>(emptyList())
    /**
     * The per-chat override state; it lives only in memory and is changed through setNetworkBusy
     * and setSelection.
     */
    private val hasPendingState = MutableStateFlow(false)
    private val pendingStringState = MutableStateFlow<String?>(null)
    private val pendingFlagState = MutableStateFlow<Boolean?>(null)
    /**
     * The cached copies start at these values and keep them until loadPreferences runs or a setter
     * changes them.
     */
    var amoledEnabled = false
        private set
    var themeMode: ThemeMode = ThemeMode.SYSTEM
        private set
    var currentAppLanguage = "system"
        private set
    var dynamicColorEnabled = true
        private set
    var showAvatarsEnabled = true
        private set
    @Volatile
    var hapticsEnabled = true
        private set
    var reduceMotionEnabled = false
        private set
    /**
     * Same cross-thread visibility rule as hapticsEnabled. Screen security and the incognito
     * keyboard start on, so they are in effect before the DataStore has loaded.
     */
    @Volatile
    private var screenSecurityEnabled = true
    /**
     * Read synchronously through isIncognitoKeyboardCached, which is why it is cached at all.
     */
    @Volatile
    private var incognitoKeyboardEnabled = true
    /** The two character-import options; on when never stored. */
    var characterPolicyHtmlStripEnabled = true
        private set
    var characterPolicyFormatNameEnabled = true
        private set
    /**
     * Guards the one-time persona load and every read-modify-write of personaEntries, so edits
     * apply one after another to the latest list.
     */
    private val personaMutex = Mutex()
    /**
     * Taken by ensurePreferencesLoaded, so concurrent callers run showTourIfNeeded one at a time.
     */
    private val workspaceMigrationMutex = Mutex()
    /**
     * Handed to DispatchedCall.runOnDispatcher by refreshPendingStatus, so only one migration
     * attempt runs at a time.
     */
    private val ceSettingsMigrationMutex = Mutex()
    /**
     * A plain fast-path flag checked before the lock; personasLoadedState carries the same fact to
     * observers.
     */
    private var personasLoaded = false
    private val personasLoadedState = MutableStateFlow(false)
    private val accountMutex = Mutex()
    private val accountBusyState = MutableStateFlow(false)
    // Serializes CE-mode toggle writes
    private val loadMutex = Mutex()
    /**
     * Guards loadPreferences, so the cached fields are filled from one snapshot by one caller.
     */
    private val prefsMutex = Mutex()
    // Set once the tour check has completed
    private var tourChecked = false
    // Set once the stored preferences have been loaded
    @Volatile private var preferencesLoaded = false
    // Set once the CE settings migration has finished
    @Volatile private var ceSettingsMigrated = false
    // True while the CE settings need a recovery retry
    private val needsRecoveryFlow = MutableStateFlow(false)
    // Raised when personas.enc exists but cannot be decrypted or parsed; blocks overwriting it.
    private val busyWriteFailed = MutableStateFlow(false)
    /**
     * Passed to SecureStore.encrypt and decrypt as the name for the personas data; the file on
     * disk is personas.enc.
     */
    private const val personasFileName = "personas_v1"

    /**
     * A getter, so every use reads SettingsDataStore.dataStore.data again rather than a captured
     * Flow.
     */
    private val data: Flow<Preferences> get() = SettingsDataStore.dataStore.data

    // ── Flows ──

    /** Offline mode counts as onboarded. */
    val onboardingCompleteFlow: Flow<Boolean> = PlatformFlagFlow(data)
    val tourExplorePendingFlow: Flow<Boolean> = FalseDefaultFlow(data)
    /**
     * A missing key reads as false; each emission of the DataStore produces a new value here.
     */
    val tourChatPendingFlow: Flow<Boolean> = data.map { it[tourChatPendingKey] ?: false }
    val appVersionManifestFlow: Flow<String?> = data.map { it[appVersionManifest] }
    val updateDismissedVersionFlow: Flow<String> = NameFlow(data)
    val amoledModeFlow: Flow<Boolean> = BooleanFlow(data)
    val dynamicColorFlow: Flow<Boolean> = BooleanFlowWrapper(data)
    val themeModeFlow: Flow<ThemeMode> = ItemFlowWrapper(data)
    val appLanguageFlow: Flow<String> = TextFlowWrapper(data)
    val showAvatarsFlow: Flow<Boolean> = DefaultTrueFlagFlow(data)
    val showNamesFlow: Flow<Boolean> = BooleanConfigFlow(data)
    val showFormatChipsFlow: Flow<Boolean> = BooleanConfigFlowAlt(data)
    val showChatWallpapersFlow: Flow<Boolean> = data.map { it[showChatWallpapers] ?: true }
    /** True once the one-time wallpaper prompt has been shown. */
    val wallpaperPromptShownFlow: Flow<Boolean> = data.map { it[wallpaperPromptShown] ?: false }
    val reduceMotionFlow: Flow<Boolean> = data.map { it[reduceMotion] ?: false }
    /** Stored as a comma-separated list of creator ids. */
    val hiddenCreatorsFlow: Flow<Set<String>> =
        data.map { prefs -> prefs[hiddenCreators]?.split(',')?.filter { it.isNotBlank() }?.toSet() ?: emptySet() }
    /** The days with an interaction, as written by recordInteraction (the last 30). */
    val activityDaysFlow: Flow<List<String>> =
        data.map { prefs -> prefs[activityDays]?.split(',')?.filter { it.isNotBlank() } ?: emptyList() }
    /** When each nudge was last shown, by nudge type. */
    val suggestionShownFlow: Flow<Map<String, Long>> = data.map { parseLongMap(it[suggestionShown]) }
    /**
     * Like the other data.map flows, these apply no distinctUntilChanged, so they emit again on
     * any DataStore change, even one that touches an unrelated key.
     */
    val hapticsEnabledFlow: Flow<Boolean> = data.map { it[hapticsEnabledKey] ?: true }
    val polkitTrimEmojisFlow: Flow<Boolean> = data.map { it[polkitTrimEmojis] ?: true }
    val polkitStructureActionsFlow: Flow<Boolean> = data.map { it[polkitStructureActions] ?: true }
    val polkitStreamNotificationsFlow: Flow<Boolean> = data.map { it[polkitStreamNotifications] ?: true }
    val characterPolicyHtmlStripFlow: Flow<Boolean> = data.map { it[characterPolicyHtmlStrip] ?: true }
    val characterPolicyFormatNameFlow: Flow<Boolean> = data.map { it[characterPolicyFormatName] ?: true }
    val under13LockoutFlow: Flow<Boolean> = data.map { it[under13Lockout] ?: false }
    val ageBracketFlow: Flow<AgeGroup?> = SettingParsedFlow(data)
    val sendLongPressActionFlow: Flow<ReplyMode?> = SettingEnumFlow(data)
    val screenSecurityFlow: Flow<Boolean> = data.map { it[screenSecurity] ?: true }
    val incognitoKeyboardFlow: Flow<Boolean> = data.map { it[incognitoKeyboard] ?: true }
    val clearClipboardFlow: Flow<Boolean> = data.map { it[clearClipboard] ?: false }
    val hideFromRecentsFlow: Flow<Boolean> = data.map { it[hideFromRecents] ?: true }
    val biometricAuthFlow: Flow<Boolean> = data.map { it[biometricAuth] ?: false }
    /**
     * Exposes the in-memory list as a plain Flow, so callers can observe it but cannot assign it.
     */
    val personasFlow: Flow<List<PersonaEntry>> = personaEntries
    /** PERSONA entries only; characterList holds the CHARACTER entries. */
    val visiblePersonasFlow: Flow<List<PersonaEntry>> = PersonaFlow(personaEntries)
    val characterList: Flow<List<PersonaEntry>> = CharacterFlow(personaEntries)
    /**
     * Turns true after personaEntries has been filled, so an observer that sees true can read the
     * loaded list.
     */
    val personasLoadedFlow: StateFlow<Boolean> get() = personasLoadedState
    val selectedPersonaIdFlow: Flow<String?> = data.map { it[selectedPersonaId] }
    val selectedCharacterIdFlow: Flow<String?> = data.map { it[selectedCharacterId] }
    /** Emits only while ce_settings_schema_version is 1 and the flag is stored. */
    val ceModeEnabledFlow: Flow<Boolean> = ToggleFlowWrapper(data)
    val ceHideRefererFlow: Flow<Boolean> = data.map { it[ceHideReferer] ?: false }
    val ceReasoningEnabledFlow: Flow<Boolean> = data.map { it[ceReasoningEnabled] ?: false }
    /**
     * A missing id reads as "selkie", the same value that applyDefaultModel writes.
     */
    val selectedModelIdFlow: Flow<String> = data.map { it[selectedModelId] ?: "selkie" }
    val selectedModelNameFlow: Flow<String> = data.map { it[selectedModelName] ?: "Selkie" }
    val selectedModelReserveInputMicrosPerMtokFlow: Flow<Long> = flow { data.collect(LongSettingCollector(this)) }
    val selectedModelContextLengthFlow: Flow<Int> = IntSettingFlow(data)
    val selectedPresetIdFlow: Flow<String> = StringSettingFlow(data)
    /** "short", "long" or "auto". */
    val replyLengthFlow: Flow<String> = ModeSettingFlow(data)
    /**
     * Separate from ceReasoningEnabled; refreshSettings imports only the CE key into the legacy
     * snapshot.
     */
    val reasoningEnabledFlow: Flow<Boolean> = data.map { it[reasoningEnabled] ?: false }
    val characterPickerSortFlow: Flow<String> = TokenFlowHolder(data)
    val rememberChatPersonaFlow: Flow<Boolean> = data.map { it[rememberChatPersona] ?: true }
    val warnShortFirstMessageFlow: Flow<Boolean> = data.map { it[warnShortFirstMessage] ?: true }
    val zenHintShownFlow: Flow<Boolean> = data.map { it[zenHintShown] ?: false }
    val accountUsernameFlow: Flow<String?> = data.map { it[accountUsername] }
    val activeWorkspaceFlow: Flow<String?> = data.map { it[activeWorkspace] }
    /**
     * Null until saveWorkspaceState stores a version; refreshSettings treats null here and a null
     * CE version as a store that holds no schema yet.
     */
    val workspaceSchemaVersionFlow: Flow<Int?> = data.map { it[workspaceSchemaVersion] }

    /**
     * True while the CE settings could not be migrated and need a retry ([recoverSettings]).
     */
    @JvmStatic
    val needsRecoveryState: StateFlow<Boolean> get() = needsRecoveryFlow

    /**
     * Exposes busyWriteFailed, which loadPersonas sets when personas.enc cannot be decrypted or
     * parsed; it stays true for the rest of the process.
     */
    @JvmStatic
    fun getBusyStateFlow(): StateFlow<Boolean> = busyWriteFailed

    // ── Loading ──

    suspend fun loadPreferences() {
        if (preferencesLoaded) return
        prefsMutex.withLock {
            if (preferencesLoaded) return@withLock

            // One snapshot feeds every cached field, so they all reflect the same stored state.
            val prefs = data.first()
            val hasSeenDisclaimer = prefs[onboardingComplete] ?: false

            amoledEnabled = prefs[amoledMode] ?: false
            dynamicColorEnabled = prefs[dynamicColor] ?: false

            themeMode = parseTheme(prefs[themeModeKey])
            currentAppLanguage = prefs[appLanguage] ?: "system"

            characterPolicyHtmlStripEnabled = prefs[characterPolicyHtmlStrip] ?: true
            characterPolicyFormatNameEnabled = prefs[characterPolicyFormatName] ?: true
            hapticsEnabled = prefs[hapticsEnabledKey] ?: true
            showAvatarsEnabled = prefs[showAvatars] ?: true
            reduceMotionEnabled = prefs[reduceMotion] ?: false
            // A missing key loads as true, as in the field initializers, so loading a store
            // without these keys leaves both protections on.
            screenSecurityEnabled = prefs[screenSecurity] ?: true
            incognitoKeyboardEnabled = prefs[incognitoKeyboard] ?: true

            // In debug builds only, the stored name is turned into a ConnectionMode; an unknown
            // name such as "FOO" makes valueOf throw and sets environment to null, as does a
            // missing key.
            if (AppConfig.isDebug) {
                val savedMode = prefs[dbgServerChoice]
                val resolved = savedMode?.let {
                    try {
                        ConnectionMode.valueOf(it)
                    } catch (_: Throwable) {
                        null
                    }
                }
                AppConfig.environment = resolved
            }

            // Runs only when the snapshot has no true onboardingComplete and
            // AppConfig.isOfflineMode is set; the edit passes true to FlagSetterTwo.
            if (!hasSeenDisclaimer && AppConfig.isOfflineMode) {
                SettingsDataStore.dataStore.edit { FlagSetterTwo(it, true) }
            }

            // Set last and inside the lock, so the fast path skips only after every field is
            // assigned; if anything above throws, the flag stays false and the next call loads
            // again.
            preferencesLoaded = true
        }
    }

    /**
     * Runs the tour check once; concurrent callers are serialized.
     */
    @JvmStatic
    suspend fun ensurePreferencesLoaded() {
        // Returns early once showTourIfNeeded has set tourChecked.
        if (tourChecked) return
        // Serialize concurrent calls so the check doesn't run twice at once
        withContext(Dispatchers.IO) {
            // runs on Dispatchers.IO because the check loads the DataStore and the personas file.
            workspaceMigrationMutex.withLock {
                showTourIfNeeded()
            }
        }
    }

    /**
     * Loads the stored preferences, then performs the one-time tour check.
     */
    private suspend fun showTourIfNeeded() {
        // Checked again inside the lock, since a caller that waited may find the work already
        // done.
        if (tourChecked) return
        // Preferences and personas are loaded before the tour flag is read, so the check runs only
        // after both stores are in memory.
        loadPreferences()
        ensurePersonasLoaded()
        // When the explore-tour flag is missing or false, the method returns here and leaves
        // tourChecked unset.
        val offlineFlag = data.first()[tourExplorePendingKey] ?: false
        if (!offlineFlag) return
        // tourChecked is set only after this edit returns, so an edit that throws leaves the check
        // to run again.
        SettingsDataStore.dataStore.edit { ResetSyncEnabledFlagAction(it) }
        tourChecked = true
    }

    // ── CE settings migration ──

    /**
     * Refreshes the pending status under [ceSettingsMigrationMutex] unless the migration already
     * finished, and records the outcome. Any failure other than cancellation counts as not finished.
     */
    @JvmStatic
    suspend fun refreshPendingStatus(): Boolean =
        DispatchedCall.runOnDispatcher(ceSettingsMigrationMutex, Dispatchers.Default) {
            // Already migrated: report finished without refreshing.
            if (ceSettingsMigrated) return@runOnDispatcher true

            // Any exception from refreshSettings counts as false, so the caller gets a result
            // rather than a crash; cancellation is rethrown so that it still stops the coroutine.
            val isPendingFinished = try {
                refreshSettings()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }

            // A true outcome makes later calls return at the top without running again; false
            // leaves the migration open for recoverSettings.
            ceSettingsMigrated = isPendingFinished
            // The recovery flag is always the inverse of the recorded outcome.
            needsRecoveryFlow.value = !isPendingFinished
            isPendingFinished
        }

    /** Retries the CE settings migration (the recovery notice's button). */
    suspend fun recoverSettings(): Boolean = refreshPendingStatus()

    /**
     * Returns whether the CE settings are in place: it makes the settings store persist, gives up
     * unless the store is READY, imports the legacy values when no schema version is stored, and
     * hands the final step to ApiKeyProviderCheck, whose Boolean becomes the result.
     */
    private suspend fun refreshSettings(): Boolean {
        val settingsStore = SettingsStore.instance
        settingsStore.ensurePersisted()
        // A store that is not READY yields false, which refreshPendingStatus records as needing
        // recovery.
        if (settingsStore.status.value != LoadStatus.READY) {
            return false
        }
        val prefs = data.first()
        val ceSettingsSchemaVersion = prefs[this.ceSettingsSchemaVersion]
        val workspaceSchemaVersion = prefs[this.workspaceSchemaVersion]
        // Computed from the snapshot before any legacy import, so the final check sees the state
        // the method started with.
        val needsCeMigration = validateSelection(
            ceSettingsSchemaVersion,
            workspaceSchemaVersion,
            prefs[activeWorkspace],
            prefs[ceModeEnabled],
        )
        // Read once and used both in the legacy snapshot and in the final check.
        val provider = SecureStore.getSecret("api_key_provider")
        // Blank ids and the built-in ids "selkie" and "yume" count as no custom model: "selkie"
        // becomes null, while "my-model" is kept.
        val modelId = prefs[selectedModelId]?.takeIf { it.isNotBlank() && it != "selkie" && it != "yume" }

        // No schema version stored yet: carry the legacy settings over into the settings store.
        if (ceSettingsSchemaVersion == null && workspaceSchemaVersion == null) {
            // Any one of these stored values marks legacy CE state; for example, a lone stored
            // ce_reasoning_enabled of false gives true here, so reasoningEnabled below becomes
            // false instead of null.
            val hasLegacyCeState = provider != null ||
                modelId != null ||
                prefs[ceModeEnabled] != null ||
                prefs[ceReasoningEnabled] != null ||
                prefs[selectedPresetId] == "ce-default"
            // A model is built only for a custom id; a context length of zero or less is stored as
            // null.
            val model = modelId?.let { id ->
                ModelInfo(
                    id,
                    prefs[selectedModelName] ?: "",
                    contextLength = prefs[selectedModelContextLength]?.takeIf { it > 0 },
                )
            }
            val reasoningEnabled = if (hasLegacyCeState) prefs[ceReasoningEnabled] ?: false else null
            // Only "short" and "long" carry over; "medium", "auto" or a missing value become
            // "auto".
            val replyLength = prefs[this.replyLength]?.takeIf { it == "short" || it == "long" } ?: "auto"
            // These default to true when missing, as in the matching flows.
            val trimEmojis = prefs[polkitTrimEmojis] ?: true
            val structureActions = prefs[polkitStructureActions] ?: true
            val snapshot = CeLegacySettings(provider, model, reasoningEnabled, replyLength, trimEmojis, structureActions)
            // Any result other than SUCCESS returns false, so the migration stays unfinished and
            // is tried again later.
            if (settingsStore.migrateLegacy(snapshot) != SaveResult.SUCCESS) {
                return false
            }
        }

        // NonCancellable keeps the last step from being interrupted by cancellation once it has
        // started.
        return withContext(NonCancellable) {
            ApiKeyProviderCheck(
                ceSettingsSchemaVersion,
                settingsStore,
                provider,
                needsCeMigration,
                workspaceSchemaVersion,
                modelId,
                prefs,
            )
        }
    }

    /**
     * error throws an IllegalStateException when the migration cannot finish, so the setters that
     * call this stop before writing anything.
     */
    private suspend fun migrateCeSettings() {
        if (!refreshPendingStatus()) {
            error("CE settings could not be migrated. Your saved data is preserved. Retry before changing settings.")
        }
    }

    /**
     * Writes the flag directly, without the migration check or loadMutex that setCeModeEnabled
     * uses.
     */
    suspend fun applyCeMode(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { it[ceModeEnabled] = enabled }
    }

    /**
     * Applies the CE-mode toggle while holding [loadMutex]. Returns whether the change
     * was applied; a failed write yields `false`.
     */
    suspend fun setCeModeEnabled(enabled: Boolean): Boolean {
        // The CE-settings record is valid only when the version key is exactly 1
        // AND a non-null mode flag is present to anchor the transition.
        val ceRecordValid = if (!enabled) {
            // Disabling with a stored version of 1 and a stored flag skips the migration check; a
            // version of 2 or a missing flag does not.
            val settings = data.first()
            settings[ceSettingsSchemaVersion] == 1 && settings[ceModeEnabled] != null
        } else {
            false
        }
        // Only a disable with a valid CE record skips the migration check; enabling always
        // consults it, and a false result returns false before any write or lock.
        if (!ceRecordValid && !refreshPendingStatus()) return false
        // loadMutex lets only one toggle write at a time; ensureActive stops a caller that was
        // cancelled while it waited for the lock before it writes.
        return loadMutex.withLock {
            try {
                coroutineContext.ensureActive()
                withContext(Dispatchers.IO) {
                    SettingsDataStore.dataStore.edit { settings ->
                        if (enabled) {
                            settings[ceModeEnabled] = true
                            // Enabling stamps version 1, so a later disable finds a valid record
                            // and skips the migration check.
                            settings[ceSettingsSchemaVersion] = 1
                        } else {
                            // Leaving CE stores the flag off, so ceModeEnabledFlow emits false.
                            settings[ceModeEnabled] = false
                        }
                    }
                }
                // Success is reported only after the edit returns; any failure other than
                // cancellation returns false instead of throwing.
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
        }
    }

    // ── Setters ──

    suspend fun setOnboardingComplete(value: Boolean) {
        SettingsDataStore.dataStore.edit { FlagSetterTwo(it, value) }
    }

    suspend fun setTourExplorePending(value: Boolean) {
        SettingsDataStore.dataStore.edit { it[tourExplorePendingKey] = value }
    }

    suspend fun setTourChatPending(value: Boolean) {
        SettingsDataStore.dataStore.edit { it[tourChatPendingKey] = value }
    }

    suspend fun completeTourExplore() {
        SettingsDataStore.dataStore.edit { ResetSyncEnabledFlagAction(it) }
    }

    suspend fun completeTourChat() {
        SettingsDataStore.dataStore.edit { ResetAutoSyncFlagAction(it) }
    }

    suspend fun clearTourPending() {
        SettingsDataStore.dataStore.edit { ResetSyncFlagsAction(it) }
    }

    /**
     * In these setters the cached field changes before the edit, so synchronous readers see the
     * new value while the write is still under way; if the edit throws, the field keeps the new
     * value.
     */
    suspend fun setAmoledMode(enabled: Boolean) {
        amoledEnabled = enabled
        SettingsDataStore.dataStore.edit(SaveBoolSettingY(enabled))
    }

    suspend fun setDynamicColor(enabled: Boolean) {
        dynamicColorEnabled = enabled
        SettingsDataStore.dataStore.edit(SetBooleanToggle(enabled))
    }

    suspend fun setThemeMode(mode: ThemeMode) {
        themeMode = mode
        SettingsDataStore.dataStore.edit(SaveUserName(mode))
    }

    /** Persists the app language, or clears it when null. */
    suspend fun setAppLanguage(value: String?) {
        // Null clears the key and caches "system", the same value loadPreferences uses for a
        // missing key.
        currentAppLanguage = value ?: "system"
        SettingsDataStore.dataStore.edit { s ->
            if (value != null) s[appLanguage] = value else s.remove(appLanguage)
        }
    }

    suspend fun setShowAvatars(enabled: Boolean) {
        showAvatarsEnabled = enabled
        SettingsDataStore.dataStore.edit { FlagSetterSeven(it, enabled) }
    }

    suspend fun setShowNames(enabled: Boolean) {
        SettingsDataStore.dataStore.edit(SetThirdOptionFlag(enabled))
    }

    suspend fun setShowFormatChips(enabled: Boolean) {
        // Throws through migrateCeSettings when the CE migration cannot finish; nothing is written
        // in that case.
        migrateCeSettings()
        SettingsDataStore.dataStore.edit(SetAltOptionFlag(enabled))
    }

    suspend fun setShowChatWallpapers(enabled: Boolean) {
        // Needs the CE migration first, like setShowFormatChips.
        migrateCeSettings()
        SettingsDataStore.dataStore.edit(SetOptionFlag(enabled))
    }

    suspend fun setWallpaperPromptShown(shown: Boolean) {
        SettingsDataStore.dataStore.edit { prefs -> prefs[wallpaperPromptShown] = shown }
    }

    suspend fun setReduceMotion(enabled: Boolean) {
        reduceMotionEnabled = enabled
        SettingsDataStore.dataStore.edit { FlagSetterFour(it, enabled) }
    }

    suspend fun setHapticsEnabled(value: Boolean) {
        hapticsEnabled = value
        SettingsDataStore.dataStore.edit { it[hapticsEnabledKey] = value }
    }

    suspend fun setPolkitTrimEmojis(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { it[polkitTrimEmojis] = enabled }
    }

    suspend fun setPolkitStructureActions(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { it[polkitStructureActions] = enabled }
    }

    suspend fun setPolkitStreamNotifications(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { it[polkitStreamNotifications] = enabled }
    }

    suspend fun setCharacterPolicyHtmlStrip(enabled: Boolean) {
        characterPolicyHtmlStripEnabled = enabled
        SettingsDataStore.dataStore.edit { it[characterPolicyHtmlStrip] = enabled }
    }

    suspend fun setCharacterPolicyFormatName(enabled: Boolean) {
        characterPolicyFormatNameEnabled = enabled
        SettingsDataStore.dataStore.edit { it[characterPolicyFormatName] = enabled }
    }

    suspend fun setZenHintShown(shown: Boolean) {
        SettingsDataStore.dataStore.edit { it[zenHintShown] = shown }
    }

    suspend fun setUnder13Lockout(enabled: Boolean) {
        SettingsDataStore.dataStore.edit(SaveBoolSettingS(enabled))
    }

    /** A null group removes the stored bracket. */
    suspend fun setAgeBracket(group: AgeGroup?) {
        SettingsDataStore.dataStore.edit(SaveSessionToken(group))
    }

    suspend fun setSendLongPressAction(mode: ReplyMode) {
        SettingsDataStore.dataStore.edit { ModeNameWriter(it, mode) }
    }

    /** Sync-safe screen security flag, read from the in-memory cache. */
    fun isScreenSecurityCached(): Boolean = screenSecurityEnabled

    suspend fun setScreenSecurity(enabled: Boolean) {
        // Update cache immediately so it's in effect before the DataStore write completes.
        screenSecurityEnabled = enabled
        SettingsDataStore.dataStore.edit { prefs -> prefs[screenSecurity] = enabled }
    }

    /**
     * Sync-safe incognito keyboard flag, read from the in-memory cache.
     * Defaults to true so that the keyboard is hardened before the DataStore has loaded.
     */
    fun isIncognitoKeyboardCached(): Boolean = incognitoKeyboardEnabled

    suspend fun setIncognitoKeyboard(enabled: Boolean) {
        incognitoKeyboardEnabled = enabled
        SettingsDataStore.dataStore.edit { prefs -> prefs[incognitoKeyboard] = enabled }
    }

    suspend fun setClearClipboard(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { prefs -> prefs[clearClipboard] = enabled }
    }

    suspend fun setHideFromRecents(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { prefs -> prefs[hideFromRecents] = enabled }
    }

    /**
     * Reads the stored value once; a missing key reads as true.
     */
    suspend fun readHideFromRecents(): Boolean = hideFromRecentsFlow.first()

    /** Enables/disables biometric app-lock. */
    suspend fun setBiometricAuth(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { it[biometricAuth] = enabled }
    }

    suspend fun setSelectedPersonaId(id: String?) {
        // Null removes the key, so selectedPersonaIdFlow emits null rather than a stale id.
        SettingsDataStore.dataStore.edit { if (id != null) it[selectedPersonaId] = id else it.remove(selectedPersonaId) }
    }

    suspend fun setSelectedCharacterId(id: String?) {
        SettingsDataStore.dataStore.edit { if (id != null) it[selectedCharacterId] = id else it.remove(selectedCharacterId) }
    }

    /** Stores the model; a new model drops the limits stored for the previous one. */
    suspend fun setSelectedModel(modelId: String, name: String, contextLength: Int?, reserveInputMicrosPerMtok: Long?) {
        // The whole model record is written in one edit, so observers never see the new id paired
        // with the old name.
        SettingsDataStore.dataStore.edit { ProfileWriter(it, modelId, name, contextLength, reserveInputMicrosPerMtok) }
    }

    /** Selects the "selkie" model and clears the stored limits of the previous one. */
    internal fun applyDefaultModel(editor: MutablePreferences) {
        // Takes the caller's editor, so these four changes commit in the same edit as the caller's
        // other changes; with the limits removed, selectedModelContextLength and the reserve key
        // read as missing.
        editor[selectedModelId] = "selkie"
        editor[selectedModelName] = "Selkie"
        editor.remove(selectedModelContextLength)
        editor.remove(selectedModelReserveInputMicrosPerMtok)
    }

    suspend fun setSelectedPresetId(id: String) {
        SettingsDataStore.dataStore.edit { it[selectedPresetId] = id }
    }

    suspend fun setCeHideReferer(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { it[ceHideReferer] = enabled }
    }

    suspend fun setCeReasoningEnabled(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { it[ceReasoningEnabled] = enabled }
    }

    suspend fun setReasoningEnabled(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { it[reasoningEnabled] = enabled }
    }

    suspend fun setReplyLength(value: String) {
        SettingsDataStore.dataStore.edit { StringValueSetter(it, value) }
    }

    suspend fun setCharacterPickerSort(value: String) {
        SettingsDataStore.dataStore.edit(SetStringOption(value))
    }

    suspend fun setRememberChatPersona(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { it[rememberChatPersona] = enabled }
    }

    suspend fun setWarnShortFirstMessage(enabled: Boolean) {
        SettingsDataStore.dataStore.edit { it[warnShortFirstMessage] = enabled }
    }

    /** Persists the account username, or clears it when null. */
    suspend fun setAccountUsername(value: String?) {
        SettingsDataStore.dataStore.edit { NullableStringClearer(it, value) }
    }

    suspend fun updateAccountUsername(value: String) {
        // Unlike setAccountUsername, this requires the CE migration first and throws when it
        // cannot finish.
        migrateCeSettings()
        SettingsDataStore.dataStore.edit(SaveStringSettingU(value))
    }

    /**
     * Reads a single snapshot; null when no manifest is stored.
     */
    suspend fun getAppVersionManifest(): String? = data.first()[appVersionManifest]

    suspend fun setAppVersionManifest(json: String) {
        SettingsDataStore.dataStore.edit(SaveStringSettingV(json))
    }

    suspend fun setUpdateDismissedVersion(version: String) {
        SettingsDataStore.dataStore.edit(SaveStringSettingW(version))
    }

    /** Adds [day] to the stored activity days (the last 30 are kept). */
    suspend fun recordInteraction(day: String) {
        SettingsDataStore.dataStore.edit(AppendCappedList(day))
    }

    /** Records when the nudge [key] was shown. */
    suspend fun setTimestamp(key: String, value: Long) {
        // The timestamp is passed as a decimal string, and parseLongMap reads it back as a Long.
        SettingsDataStore.dataStore.edit { AddPresetEntryAction(key, value.toString(), it) }
    }

    /** Persists the workspace column, theme mode, schema version and manifest anchor in one edit. */
    suspend fun saveWorkspaceState(
        activeWorkspace: String?,
        themeMode: String?,
        workspaceSchemaVersion: Int?,
        appVersionManifest: Long?,
    ) {
        // The migration check comes first, so a failure throws before any of the four keys
        // changes.
        migrateCeSettings()
        // All four keys change in one edit, so observers see either the old state or the new one;
        // each null removes its key.
        SettingsDataStore.dataStore.edit { settings ->
            if (activeWorkspace != null) settings[this.activeWorkspace] = activeWorkspace else settings.remove(this.activeWorkspace)
            if (themeMode != null) {
                settings[themeModeKey] = themeMode
            } else {
                settings.remove(themeModeKey)
            }
            if (workspaceSchemaVersion != null) {
                settings[this.workspaceSchemaVersion] = workspaceSchemaVersion
            } else {
                settings.remove(this.workspaceSchemaVersion)
            }
            if (appVersionManifest != null) {
                // Stored as a decimal string; 42L is saved as "42".
                settings[this.appVersionManifest] = appVersionManifest.toString()
            } else {
                settings.remove(this.appVersionManifest)
            }
        }
    }

    /**
     * Resets the cached avatar flag to the flow default of true; the removed keys then read as
     * their defaults (false, or null for the age bracket and the selections), and the tour keys
     * and other settings stay as they are.
     */
    suspend fun resetOnboarding() {
        showAvatarsEnabled = true
        SettingsDataStore.dataStore.edit { prefs ->
            prefs.remove(onboardingComplete)
            prefs.remove(showAvatars)
            prefs.remove(wallpaperPromptShown)
            prefs.remove(under13Lockout)
            prefs.remove(ageBracketKey)
            prefs.remove(selectedPersonaId)
            prefs.remove(selectedCharacterId)
        }
    }

    // Falls back to SYSTEM for a missing or unknown name.
    internal fun parseTheme(value: String?): ThemeMode {
        if (value != null) {
            // The match is exact and case-sensitive, so a name stored in another case falls
            // through to SYSTEM.
            val found = ThemeMode.entries.firstOrNull { it.name == value }
            if (found != null) {
                return found
            }
        }
        return ThemeMode.SYSTEM
    }

    // ── Per-chat override state ──

    fun getSelectedKey(): StateFlow<String?> = pendingStringState

    /**
     * Returns a read-only view; only setSelection changes it.
     */
    fun getSelectedFlag(): StateFlow<Boolean?> = pendingFlagState

    fun getNetworkBusy(): StateFlow<Boolean> = hasPendingState

    /**
     * A plain flag in memory; nothing here writes it to the DataStore, so it starts false again
     * after a restart.
     */
    fun setNetworkBusy(busy: Boolean) {
        hasPendingState.value = busy
    }

    /**
     * Two separate assignments, so a collector of one flow can briefly see the new key alongside
     * the old flag.
     */
    fun setSelection(key: String?, isCustom: Boolean?) {
        pendingStringState.value = key
        pendingFlagState.value = isCustom
    }

    // ── Map codec ──

    /**
     * Parses comma-separated "key:value" pairs; entries with a blank key or a
     * non-numeric value are skipped.
     */
    internal fun parseLongMap(raw: String?): Map<String, Long> =
        raw?.split(',')?.mapNotNull { item ->
            val key = item.substringBefore(':', "")
            // The key is the text before the first ':' and the value the text after it;
            // "a:1,b:x,:3,c" gives {a=1}, and "a:1:2" is dropped because "1:2" is not a Long. For
            // duplicate keys, toMap keeps the last entry.
            val value = item.substringAfter(':', "").toLongOrNull()
            if (!key.isBlank() && value != null) key to value else null
        }?.toMap() ?: emptyMap()

    /** Parses comma-separated "key:value" pairs; entries with a blank key are skipped. */
    internal fun parseStringMap(raw: String?): Map<String, String> =
        raw?.split(',')?.mapNotNull { item ->
            val key = item.substringBefore(':', "")
            // The value keeps everything after the first ':', so "a:x:y" maps a to "x:y", "c:"
            // maps c to "", and a part without ':' has an empty key and is dropped.
            val value = item.substringAfter(':', "")
            if (!key.isBlank()) key to value else null
        }?.toMap() ?: emptyMap()

    /**
     * The inverse of the parsers: {a=1, b=2} becomes "a:1,b:2". A key containing ':' or any part
     * containing ',' does not parse back the same.
     */
    internal fun formatMap(map: Map<*, *>): String =
        map.entries.joinToString(",") { formatEntry(it) }

    private fun formatEntry(entry: Map.Entry<*, *>) = "${entry.key}:${entry.value}"

    // ── Personas ──

    private val personasFile: Path
        get() = AppPaths.dataRoot.resolve("personas.enc")

    /** Loads personas.enc once; every persona change waits for it, so nothing overwrites unread data. */
    suspend fun ensurePersonasLoaded() {
        if (personasLoaded) return
        personaMutex.withLock {
            if (personasLoaded) return@withLock
            // The file is read on Dispatchers.IO; if loadPersonas throws, personasLoaded stays
            // false and the next caller tries again.
            personaEntries.value = withContext(Dispatchers.IO) { loadPersonas() }
            personasLoaded = true
            // The loaded flag turns true only after the list is published, so observers never see
            // true with an unfilled list.
            personasLoadedState.value = true
        }
    }

    /**
     * Three paths: when personas.enc exists it is decrypted and parsed, and a failure in either
     * step returns an empty list and sets busyWriteFailed; when it is absent, the old
     * "personas_json" secret is parsed and moved into the file; with neither, the list is empty.
     */
    private fun loadPersonas(): List<PersonaEntry> {
        val fileSystem = AppPaths.fileSystem
        val path = personasFile

        if (fileSystem.exists(path)) {
            // Reads the whole file into memory before decrypting it.
            val sealed = fileSystem.source(path).buffer().use { it.readByteArray() }
            // runCatching turns a decrypt exception into null, which is handled the same way as
            // unreadable data.
            val plaintext = runCatching { SecureStore.decrypt(personasFileName, sealed) }.getOrNull()

            if (plaintext == null) {
                busyWriteFailed.value = true
                return emptyList()
            }

            return runCatching {
                    personaJson
                        .decodeFromString(
                            ListSerializer(PersonaEntry.serializer()),
                            plaintext.decodeToString(),
                        )
                }
                .getOrElse {
                    busyWriteFailed.value = true
                    emptyList()
                }
        }

        // With no encrypted file and no stored secret, the result is an empty list and no flag is
        // raised.
        val legacyJson = SecureStore.getSecret("personas_json") ?: return emptyList()

        // A legacy value that fails to parse gives an empty list; busyWriteFailed stays false and
        // the secret remains stored.
        return runCatching {
                personaJson
                    .decodeFromString(ListSerializer(PersonaEntry.serializer()), legacyJson)
            }
            .getOrDefault(emptyList())
            .also { personas ->
                if (personas.isNotEmpty() && writeEncryptedPersonas(personas) == EntryWriteResult.SUCCESS) {
                    // The secret is removed only after the encrypted write returns SUCCESS, so the
                    // old copy survives a write that is refused; an exception from the write
                    // propagates out of loadPersonas.
                    SecureStore.removeSecret("personas_json")
                }
            }
    }

    private fun writeEncryptedPersonas(personas: List<PersonaEntry>): EntryWriteResult {
        // While busyWriteFailed is set, every write is refused, so an empty or partial list never
        // replaces a file that could not be read.
        if (busyWriteFailed.value) {
            if (AppConfig.isDebug) {
                println("SettingsManager: refusing to overwrite unreadable personas.enc")
            }
            return EntryWriteResult.INTEGRITY_REFUSED
        }

        val plaintext =
            personaJson
                .encodeToString(
                    ListSerializer(PersonaEntry.serializer()),
                    personas,
                )
                .encodeToByteArray()

        // Exceptions from encrypt or writeAtomic propagate to the caller rather than becoming a
        // result value.
        val sealed = SecureStore.encrypt(personasFileName, plaintext)

        SecureFileOps.writeAtomic(personasFile, sealed)
        return EntryWriteResult.SUCCESS
    }

    /** Writes the personas and publishes the written list to [personaEntries]. */
    private fun savePersonas(list: List<PersonaEntry>): EntryWriteResult =
        writeEntries(list, ::writeEncryptedPersonas) { personaEntries.value = it }

    /**
     * The entry with the same id is removed and the new one appended, so an update moves it to the
     * end: [a, b, c] with a new b gives [a, c, b].
     */
    suspend fun upsertPersona(entry: PersonaEntry): EntryWriteResult = withContext(Dispatchers.Default) {
        ensurePersonasLoaded()
        // The read of personaEntries.value and the write happen under one lock, so two concurrent
        // edits cannot both start from the same snapshot and lose one change.
        personaMutex.withLock {
            val remaining = personaEntries.value.filter { it.id != entry.id } + entry
            savePersonas(remaining)
        }
    }

    suspend fun replacePersonas(entries: List<PersonaEntry>): EntryWriteResult =
        withContext(Dispatchers.Default) {
            // An empty input returns SUCCESS without loading the personas or writing anything.
            if (entries.isEmpty()) return@withContext EntryWriteResult.SUCCESS
            ensurePersonasLoaded()
            personaMutex.withLock {
                val next = mergeEntries(personaEntries.value, entries)
                savePersonas(next)
            }
        }

    suspend fun removePersona(id: String): EntryWriteResult = withContext(Dispatchers.Default) {
        ensurePersonasLoaded()
        personaMutex.withLock {
            // An id that is not present still rewrites the file with the unchanged list.
            val remaining = personaEntries.value.filterNot { it.id == id }
            savePersonas(remaining)
        }
    }

    /**
     * Filters the list currently in memory; before ensurePersonasLoaded it returns an empty list.
     */
    fun personasOfType(type: PersonaType): List<PersonaEntry> =
        personaEntries.value.filter { it.type == type }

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
}

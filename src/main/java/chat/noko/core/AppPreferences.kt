package chat.noko.core

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import chat.noko.model.PersonaEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * Holds the DataStore preference keys, in-memory copies of some settings, and the flows that
 * expose them.
 */
object AppPreferences {

    // ── Keys ──

    private val onboardingComplete = booleanPreferencesKey("onboarding_complete")
    /**
     * Two keys with the same name and type read and write the same stored entry, so every name in
     * this list must stay unique.
     */
    private val tourExplorePendingKey = booleanPreferencesKey("tour_explore_pending")
    private val tourChatPendingKey = booleanPreferencesKey("tour_chat_pending")
    private val amoledMode = booleanPreferencesKey("amoled_mode")
    private val dynamicColor = booleanPreferencesKey("dynamic_color")
    private val themeModeKey = stringPreferencesKey("theme_mode")
    private val activityDays = stringPreferencesKey("activity_days")
    private val suggestionShown = stringPreferencesKey("suggestion_shown")
    private val hiddenCreators = stringPreferencesKey("hidden_creators")
    private val appLanguage = stringPreferencesKey("app_language")
    private val showAvatars = booleanPreferencesKey("show_avatars")
    private val showNames = booleanPreferencesKey("show_names")
    private val showFormatChips = booleanPreferencesKey("show_format_chips")
    private val showChatWallpapers = booleanPreferencesKey("show_chat_wallpapers")
    private val wallpaperPromptShown = booleanPreferencesKey("wallpaper_prompt_shown")
    private val reduceMotion = booleanPreferencesKey("reduce_motion")
    private val hapticsEnabledKey = booleanPreferencesKey("haptics_enabled")
    /**
     * The stored names carry a "noko_" prefix that the property names lack. DataStore persists the
     * string, not the property name, so renaming a string leaves values already saved under the
     * old name unread.
     */
    private val polkitTrimEmojis = booleanPreferencesKey("noko_polkit_trim_emojis")
    private val polkitStructureActions = booleanPreferencesKey("noko_polkit_structure_actions")
    private val polkitStreamNotifications = booleanPreferencesKey("noko_polkit_stream_notifications")
    private val characterPolicyHtmlStrip = booleanPreferencesKey("character_policy_html_strip")
    private val characterPolicyFormatName = booleanPreferencesKey("character_policy_format_name")
    private val zenHintShown = booleanPreferencesKey("zen_hint_shown")
    private val under13Lockout = booleanPreferencesKey("under_13_lockout")
    private val ageBracketKey = stringPreferencesKey("age_bracket")
    private val sendLongPressAction = stringPreferencesKey("send_long_press_action")
    private val screenSecurity = booleanPreferencesKey("screen_security")
    private val incognitoKeyboard = booleanPreferencesKey("incognito_keyboard")
    private val clearClipboard = booleanPreferencesKey("clear_clipboard")
    private val hideFromRecents = booleanPreferencesKey("hide_from_recents")
    private val selectedPersonaId = stringPreferencesKey("selected_persona_id")
    private val selectedCharacterId = stringPreferencesKey("selected_character_id")
    private val selectedModelId = stringPreferencesKey("selected_model_id")
    private val selectedModelName = stringPreferencesKey("selected_model_name")
    private val selectedModelContextLength = intPreferencesKey("selected_model_context_length")
    /**
     * This key is a Long, not an Int. DataStore does not convert an existing value when a key
     * keeps its name but changes type.
     */
    private val selectedModelReserveInputMicrosPerMtok =
        longPreferencesKey("selected_model_reserve_input_micros_per_mtok")
    private val selectedPresetId = stringPreferencesKey("selected_preset_id")
    private val ceModeEnabled = booleanPreferencesKey("ce_mode_enabled")
    private val ceHideReferer = booleanPreferencesKey("ce_hide_referer")
    private val ceReasoningEnabled = booleanPreferencesKey("ce_reasoning_enabled")
    private val activeWorkspace = stringPreferencesKey("active_workspace")
    /**
     * Preferences returns null for an int key that has never been written, so a first read needs
     * its own default.
     */
    private val workspaceSchemaVersion = intPreferencesKey("workspace_schema_version")
    private val ceSettingsSchemaVersion = intPreferencesKey("ce_settings_schema_version")
    private val reasoningEnabled = booleanPreferencesKey("reasoning_enabled")
    private val replyLength = stringPreferencesKey("reply_length")
    private val warnShortFirstMessage = booleanPreferencesKey("warn_short_first_message")
    private val characterPickerSort = stringPreferencesKey("character_picker_sort")
    private val rememberChatPersona = booleanPreferencesKey("remember_chat_persona")
    private val biometricAuth = booleanPreferencesKey("biometric_auth")
    private val accountUsername = stringPreferencesKey("account_username")
    private val appVersionManifest = stringPreferencesKey("app_version_manifest")
    private val updateDismissedVersion = stringPreferencesKey("update_dismissed_version")
    private val dbgServerChoice = stringPreferencesKey("dbg_server_choice")

    // ── In-memory state ──

    private val personaEntries = MutableStateFlow<List<PersonaEntry>>(emptyList())
    private val hasPendingState = MutableStateFlow(false)
    private val pendingStringState = MutableStateFlow<String?>(null)
    private val pendingFlagState = MutableStateFlow<Boolean?>(null)
    /**
     * These are start-up values used until something overwrites them: amoled off, theme following
     * the system, language "system", and dynamic colour and avatars on.
     */
    private var amoledEnabled = false
    private var themeMode: ThemeMode = ThemeMode.SYSTEM
    private var currentAppLanguage = "system"
    private var dynamicColorEnabled = true
    private var showAvatarsEnabled = true
    @Volatile
    private var hapticsEnabled = true
    private var reduceMotionEnabled = false
    /**
     * Same cross-thread visibility rule as hapticsEnabled.
     */
    @Volatile
    private var screenSecurityEnabled = false
    /**
     * Each Mutex only serialises coroutines that lock that same instance, so persona, workspace
     * migration, settings migration and account work never wait on each other. kotlinx Mutex is
     * not reentrant: locking it again while holding it suspends forever.
     */
    private val personaMutex = Mutex()
    private val workspaceMigrationMutex = Mutex()
    private val ceSettingsMigrationMutex = Mutex()
    /**
     * This plain flag and personasLoadedState are separate values, so a write to one does not
     * change the other.
     */
    private var personasLoaded = false
    private val personasLoadedState = MutableStateFlow(false)
    private val accountMutex = Mutex()
    private val accountBusyState = MutableStateFlow(false)

    // ── Flows ──

    val onboardingCompleteFlow: Flow<Boolean>
    val tourExplorePendingFlow: Flow<Boolean>
    val tourChatPendingFlow: Flow<Boolean>
    val appVersionManifestFlow: Flow<String>
    val updateDismissedVersionFlow: Flow<String>
    val amoledModeFlow: Flow<Boolean>
    val dynamicColorFlow: Flow<Boolean>
    val themeModeFlow: Flow<ThemeMode>
    val appLanguageFlow: Flow<String>
    val showAvatarsFlow: Flow<Boolean>
    val showNamesFlow: Flow<Boolean>
    val showFormatChipsFlow: Flow<Boolean>
    val showChatWallpapersFlow: Flow<Boolean>
    val wallpaperPromptShownFlow: Flow<Boolean>
    val reduceMotionFlow: Flow<Boolean>
    val hiddenCreatorsFlow: Flow<Set<String>>
    val activityDaysFlow: Flow<Map<String, Long>>
    val suggestionShownFlow: Flow<Map<String, String>>
    val hapticsEnabledFlow: Flow<Boolean>
    val polkitTrimEmojisFlow: Flow<Boolean>
    val polkitStructureActionsFlow: Flow<Boolean>
    val polkitStreamNotificationsFlow: Flow<Boolean>
    val characterPolicyHtmlStripFlow: Flow<Boolean>
    val characterPolicyFormatNameFlow: Flow<Boolean>
    val ageBracketFlow: Flow<AgeBracket>
    val sendLongPressActionFlow: Flow<SendLongPressAction>
    val screenSecurityFlow: Flow<Boolean>
    val incognitoKeyboardFlow: Flow<Boolean>
    val clearClipboardFlow: Flow<Boolean>
    val hideFromRecentsFlow: Flow<Boolean>
    val biometricAuthFlow: Flow<Boolean>
    val personasFlow: Flow<List<PersonaEntry>>
    val visiblePersonasFlow: Flow<List<PersonaEntry>>
    val selectedPersonaIdFlow: Flow<String>
    val selectedCharacterIdFlow: Flow<String>
    val ceModeEnabledFlow: Flow<Boolean>
    val ceHideRefererFlow: Flow<Boolean>
    val ceReasoningEnabledFlow: Flow<Boolean>
    val selectedModelIdFlow: Flow<String>
    val selectedModelNameFlow: Flow<String>
    val selectedModelReserveInputMicrosPerMtokFlow: Flow<Long>
    val selectedModelContextLengthFlow: Flow<Int>
    val selectedPresetIdFlow: Flow<String>
    val replyLengthFlow: Flow<String>
    val reasoningEnabledFlow: Flow<Boolean>
    val characterPickerSortFlow: Flow<String>
    val rememberChatPersonaFlow: Flow<Boolean>
}

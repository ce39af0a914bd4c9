/*
 * Copies persisted settings from the settings DataStore into in-memory fields once and runs a
 * one-time tour check that depends on that load. ensurePreferencesLoaded moves onto the IO
 * dispatcher and takes _personaGateMutex before calling showTourIfNeeded. showTourIfNeeded first
 * calls loadPreferences, which double-checks its flag under prefsMutex so the store is read at
 * most once. The tour step then reads and clears the explore-pending flag. refreshPendingStatus
 * runs separately under _personaLoadGate and records its outcome.
 */
package chat.noko.core

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import chat.noko.core.platform.AppConfig
import chat.noko.core.platform.ConnectionMode
import chat.noko.core.platform.SettingsDataStore
import chat.noko.model.PersonaEntry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.J
import kotlinx.coroutines.a.m
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object AppPreferences {

    private val KEY_ONBOARDING_COMPLETE = booleanPreferencesKey("onboarding_complete")
    private val KEY_TOUR_EXPLORE_PENDING = booleanPreferencesKey("tour_explore_pending")
    private val KEY_TOUR_CHAT_PENDING = booleanPreferencesKey("tour_chat_pending")
    private val KEY_AMOLED_MODE = booleanPreferencesKey("amoled_mode")
    private val KEY_DYNAMIC_COLOR = booleanPreferencesKey("dynamic_color")
    private val KEY_THEME_MODE = stringPreferencesKey("theme_mode")
    private val KEY_APP_LANGUAGE = stringPreferencesKey("app_language")
    private val KEY_SHOW_AVATARS = booleanPreferencesKey("show_avatars")
    private val KEY_SHOW_CHAT_WALLPAPERS = booleanPreferencesKey("show_chat_wallpapers")
    private val KEY_HAPTICS_ENABLED = booleanPreferencesKey("haptics_enabled")
    private val KEY_CHARACTER_POLICY_CHECKBOX_DONT_SHOW = booleanPreferencesKey("character_policy_html_strip")
    private val KEY_CHARACTER_POLICY_FERT_DONT_SHOW = booleanPreferencesKey("character_policy_format_name")
    private val KEY_USER_AGE_BRACKET = stringPreferencesKey("age_bracket")
    private val KEY_REPLY_LENGTH = stringPreferencesKey("reply_length")

    // Debug-only keys
    private val KEY_DBG_SERVER_CHOICE = stringPreferencesKey("dbg_server_choice")

    // Persona entries held in memory
    private val _personaEntries = MutableStateFlow(emptyList<PersonaEntry>())

    /**
     * These public fields keep their defaults until loadPreferences assigns them, and within this
     * object only loadPreferences writes them.
     */
    var amoledEnabled: Boolean = false
        private set
    var themeMode: ThemeMode = ThemeMode.SYSTEM
        private set
    var appLanguage: String = "system"
        private set

    var cachedScreenSecurity: Boolean = true
        private set

    private var backgroundService = true

    @Volatile private var hapticsEnabled = true

    // Set once the tour check has completed
    private var tourChecked = false

    // Set once the stored preferences have been loaded
    @Volatile private var onboardingComplete = false

    /**
     * The three locks are separate: the first guards the settings load, the third serializes the
     * tour check, and the second guards the pending refresh.
     */
    private val prefsMutex = Mutex()
    private val _personaLoadGate = Mutex()
    private val _personaGateMutex = Mutex()

    suspend fun loadPreferences() {
        // The unlocked check skips the mutex once loading has finished. The repeated check inside
        // the lock covers callers that were waiting while another caller completed the load.
        if (onboardingComplete) return
        prefsMutex.withLock {
            if (onboardingComplete) return@withLock

            val prefs = m.b(SettingsDataStore.dataStore.data)
            val hasSeenDisclaimer = prefs[KEY_ONBOARDING_COMPLETE] ?: false

            amoledEnabled = prefs[KEY_AMOLED_MODE] ?: false
            val isDynamicColor = prefs[KEY_DYNAMIC_COLOR] ?: false

            themeMode = parseTheme(prefs[KEY_THEME_MODE])
            appLanguage = prefs[KEY_APP_LANGUAGE] ?: "system"

            // Each flag read here defaults to true when its key is absent, unlike the appearance
            // flags above, which default to false.
            cachedScreenSecurity = prefs[KEY_CHARACTER_POLICY_CHECKBOX_DONT_SHOW] ?: true
            backgroundService = prefs[KEY_CHARACTER_POLICY_FERT_DONT_SHOW] ?: true
            hapticsEnabled = prefs[KEY_HAPTICS_ENABLED] ?: true

            if (AppConfig.isDebug) {
                val savedMode = prefs[KEY_DBG_SERVER_CHOICE]
                // The saved name is parsed as a ConnectionMode constant. A missing name or one
                // that matches no constant becomes null, and that null is still passed to
                // setEnvironment.
                val resolved = savedMode?.let {
                    try {
                        ConnectionMode.valueOf(it)
                    } catch (_: Throwable) {
                        null
                    }
                }
                AppConfig.setEnvironment(resolved)
            }

            // On a first offline run, only the stored onboarding flag is written. No in-memory
            // field tracks it.
            if (!hasSeenDisclaimer && AppConfig.isOfflineMode) {
                SettingsDataStore.dataStore.edit { it[KEY_ONBOARDING_COMPLETE] = true }
            }

            // The volatile write comes last, so a caller that sees true on the fast path also sees
            // every field assigned above.
            onboardingComplete = true
        }
    }

    /**
     * Runs the tour check once; concurrent callers are serialized.
     */
    @JvmStatic
    suspend fun ensurePreferencesLoaded() {
        if (tourChecked) return
        // Serialize concurrent calls so the check doesn't run twice at once
        withContext(Dispatchers.IO) {
            _personaGateMutex.withLock {
                showTourIfNeeded()
            }
        }
    }

    /**
     * Loads the stored preferences, then performs the one-time tour check.
     */
    private suspend fun showTourIfNeeded() {
        if (tourChecked) return
        loadPreferences()
        // A missing key counts as false. In that case the method returns before setting
        // tourChecked, so a later call repeats the check.
        val offlineFlag = J.a { m.b(SettingsDataStore.dataStore.data)[KEY_TOUR_EXPLORE_PENDING] ?: false }
        if (!offlineFlag) return

        val hasPersonas = _personaEntries.value.isNotEmpty()
        if (AppConfig.isDebug || AppConfig.isLocalOverride) {
            // The callback may be null. It runs only in debug or local-override builds, and only
            // when no persona entries are held.
            if (!hasPersonas) TourHooks.emptyPersonasCallback()?.invoke()
        }
        // Clearing the stored flag before setting tourChecked keeps the tour from being offered
        // again after a restart.
        SettingsDataStore.dataStore.edit { it[KEY_TOUR_EXPLORE_PENDING] = false }
        tourChecked = true
    }

    /**
     * Refreshes the pending status under [_personaLoadGate] unless the user has opted out,
     * and records the outcome. Any failure other than cancellation counts as not finished.
     */
    @JvmStatic
    private suspend fun refreshPendingStatus(): Boolean =
        Locks.runLocked(_personaLoadGate, Dispatchers.Default) {
            // When the user has opted out, the call returns true without running refreshAll.
            if (isOptedOut()) return@runLocked true

            val isPendingFinished = try {
                refreshAll()
            } catch (e: CancellationException) {
                // Rethrowing lets the coroutine's cancellation propagate instead of being recorded
                // as a failed refresh.
                throw e
            } catch (e: Exception) {
                false
            }

            setOptedOut(isPendingFinished)
            // syncingFlow is the inverse of the result: a successful refresh sets it to false, and
            // a failure sets it to true.
            syncingFlow.value = !isPendingFinished
            isPendingFinished
        }

}

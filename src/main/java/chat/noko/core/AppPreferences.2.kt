/*
 * Exposes app settings as flows read from the shared preferences store, plus two in-memory state
 * flows. Each stored setting maps the store's whole data stream through one key lookup with a
 * fallback. Because of that, a collector gets a new emission whenever any key in the store
 * changes, even if its own value did not. Persona lists and the recovery flag live only in process
 * memory.
 */
package chat.noko.core

import chat.noko.core.platform.PlatformStore
import chat.noko.model.PersonaEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * The private constructor leaves the companion object as the only way to reach these members.
 */
class AppPreferences private constructor() {

    companion object {
        /**
         * Both persona flows below derive from this in-memory list rather than the preferences
         * store, so they start empty in each process.
         */
        private val personaEntries = MutableStateFlow<List<PersonaEntry>>(emptyList())

        /**
         * Kept private so only this class can change the flag; outside code sees it through
         * needsRecoveryState.
         */
        private val needsRecoveryFlow = MutableStateFlow(false)

        // Each setting is read from the shared preferences store and falls back to its default.
        val persistState: Flow<Boolean> = PlatformStore.dataStore.data.map { it[persistStateKey] ?: false }
        val autoAddSearch: Flow<Boolean> = PlatformStore.dataStore.data.map { it[autoAddSearchKey] ?: false }
        val background: Flow<Boolean> = PlatformStore.dataStore.data.map { it[backgroundKey] ?: true }
        val token: Flow<String> = PlatformStore.dataStore.data.map { it[tokenKey] ?: "" }
        /**
         * No fallback here, so the flow emits null while the key is absent, which callers must
         * tell apart from an empty string.
         */
        val sim: Flow<String?> = PlatformStore.dataStore.data.map { it[simKey] }
        val amoledFilter: Flow<Boolean> = PlatformStore.dataStore.data.map { it[amoledFilterKey] ?: false }
        val liveAutoHide: Flow<Boolean> = PlatformStore.dataStore.data.map { it[liveAutoHideKey] ?: true }
        /**
         * A missing key gives SYSTEM; a stored string must exactly match a ThemeMode constant
         * name, or valueOf throws IllegalArgumentException inside the flow.
         */
        val theme: Flow<ThemeMode> = PlatformStore.dataStore.data.map { preferences ->
            preferences[themeKey]?.let { name -> ThemeMode.valueOf(name) } ?: ThemeMode.SYSTEM
        }
        val lang: Flow<String> = PlatformStore.dataStore.data.map { it[langKey] ?: "system" }
        val handedLeft: Flow<Boolean> = PlatformStore.dataStore.data.map { it[handedLeftKey] ?: false }
        val reduceMotion: Flow<Boolean> = PlatformStore.dataStore.data.map { it[reduceMotionKey] ?: false }
        val isArchiveRole: Flow<Boolean> = PlatformStore.dataStore.data.map { it[isArchiveRoleKey] ?: false }
        val shareName: Flow<Boolean> = PlatformStore.dataStore.data.map { it[shareNameKey] ?: true }
        val allowWs: Flow<Boolean> = PlatformStore.dataStore.data.map { it[allowWsKey] ?: false }
        val actionRail: Flow<Boolean> = PlatformStore.dataStore.data.map { it[actionRailKey] ?: false }
        /**
         * Collection settings fall back to empty values, so a fresh store emits an empty set here
         * and empty maps on the next two lines, never null.
         */
        val dismissedIds: Flow<Set<String>> = PlatformStore.dataStore.data.map { it[dismissedIdsKey] ?: emptySet() }
        val lastSeenTimes: Flow<Map<String, Long>> = PlatformStore.dataStore.data.map { it[lastSeenTimesKey] ?: emptyMap() }
        val customLabels: Flow<Map<String, String>> = PlatformStore.dataStore.data.map { it[customLabelsKey] ?: emptyMap() }
        val cancelOnNewQuestion: Flow<Boolean> = PlatformStore.dataStore.data.map { it[cancelOnNewQuestionKey] ?: false }
        val usePwn: Flow<Boolean> = PlatformStore.dataStore.data.map { it[usePwnKey] ?: false }
        val locked: Flow<Boolean> = PlatformStore.dataStore.data.map { it[lockedKey] ?: false }
        val exportOnSave: Flow<Boolean> = PlatformStore.dataStore.data.map { it[exportOnSaveKey] ?: true }
        val hasTapped: Flow<Boolean> = PlatformStore.dataStore.data.map { it[hasTappedKey] ?: true }
        val demo: Flow<Boolean> = PlatformStore.dataStore.data.map { it[demoKey] ?: false }
        /**
         * The raw stored value, null when absent, is passed to from; the conversion and its
         * default are decided there, and sortOrder works the same way.
         */
        val displayMode: Flow<DisplayMode> = PlatformStore.dataStore.data.map { DisplayMode.from(it[displayModeKey]) }
        val sortOrder: Flow<SortOrder> = PlatformStore.dataStore.data.map { SortOrder.from(it[sortOrderKey]) }
        val shown: Flow<Boolean> = PlatformStore.dataStore.data.map { it[shownKey] ?: false }
        val persisted: Flow<Boolean> = PlatformStore.dataStore.data.map { it[persistedKey] ?: false }
        val showAvatars: Flow<Boolean> = PlatformStore.dataStore.data.map { it[showAvatarsKey] ?: false }
        val readReceipts: Flow<Boolean> = PlatformStore.dataStore.data.map { it[readReceiptsKey] ?: false }
        val typingIndicator: Flow<Boolean> = PlatformStore.dataStore.data.map { it[typingIndicatorKey] ?: false }
        /**
         * distinct keeps the first of each equal entry in order, so [A, B, A] emits [A, B].
         */
        val distinctPersonas: Flow<List<PersonaEntry>> = personaEntries.map { entries -> entries.distinct() }
        /**
         * asReversed gives a reversed view rather than a sort, so [A, B, C] emits [C, B, A].
         */
        val reversedPersonas: Flow<List<PersonaEntry>> = personaEntries.map { entries -> entries.asReversed() }
        val actorId: Flow<String> = PlatformStore.dataStore.data.map { it[actorIdKey] ?: "" }
        val updatedAt: Flow<String> = PlatformStore.dataStore.data.map { it[updatedAtKey] ?: "" }
        val anonymizeIdentity: Flow<Boolean> = PlatformStore.dataStore.data.map { it[anonymizeIdentityKey] ?: false }
        val isSubscribed: Flow<Boolean> = PlatformStore.dataStore.data.map { it[isSubscribedKey] ?: false }
        val hasPurchased: Flow<Boolean> = PlatformStore.dataStore.data.map { it[hasPurchasedKey] ?: false }
        val host: Flow<String> = PlatformStore.dataStore.data.map { it[hostKey] ?: "" }
        val selectedModel: Flow<String?> = PlatformStore.dataStore.data.map { it[selectedModelKey] }
        /**
         * Both numbers fall back to zero, so a stored zero looks the same as never stored.
         */
        val pwnCheckEpoch: Flow<Long> = PlatformStore.dataStore.data.map { it[pwnCheckEpochKey] ?: 0L }
        val pwnedCount: Flow<Int> = PlatformStore.dataStore.data.map { it[pwnedCountKey] ?: 0 }
        val shareId: Flow<String> = PlatformStore.dataStore.data.map { it[shareIdKey] ?: "" }
        val twoFaMethod: Flow<String> = PlatformStore.dataStore.data.map { it[twoFaMethodKey] ?: "" }
        val notifyProject: Flow<Boolean> = PlatformStore.dataStore.data.map { it[notifyProjectKey] ?: true }
        val dataClearedAt: Flow<String> = PlatformStore.dataStore.data.map { it[dataClearedAtKey] ?: "" }
        /**
         * Like background and exportOnSave, this flag defaults to true when its key was never
         * written.
         */
        val showNotifications: Flow<Boolean> = PlatformStore.dataStore.data.map { it[showNotificationsKey] ?: true }

        /**
         * Callers get a read-only view of needsRecoveryFlow, which starts as false.
         */
        @JvmStatic
        val needsRecoveryState: StateFlow<Boolean> get() = needsRecoveryFlow
    }

}

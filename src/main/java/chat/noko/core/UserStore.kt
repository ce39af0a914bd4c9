package chat.noko.core

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import chat.noko.core.platform.SettingsDataStore
import kotlinx.coroutines.flow.Flow

/** The user's own Explore choices kept on this device: the creators hidden from Explore. */
object UserStore {
    /** The key AppPreferences.hiddenCreatorsFlow reads: a comma-separated list of creator ids. */
    private val hiddenCreatorsKey = stringPreferencesKey("hidden_creators")

    val hiddenCreators: Flow<Set<String>> get() = AppPreferences.hiddenCreatorsFlow

    suspend fun hideCreator(creatorId: String) = editHidden { it + creatorId }

    suspend fun unhideCreator(creatorId: String) = editHidden { it - creatorId }

    private suspend fun editHidden(change: (Set<String>) -> Set<String>) {
        SettingsDataStore.dataStore.edit { prefs ->
            val current = prefs[hiddenCreatorsKey]?.split(',')?.filter { it.isNotBlank() }?.toSet() ?: emptySet()
            prefs[hiddenCreatorsKey] = change(current).joinToString(",")
        }
    }
}

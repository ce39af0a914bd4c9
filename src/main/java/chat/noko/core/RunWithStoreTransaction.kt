/*
 * Suspend block that runs one DataStore edit transaction on SettingsDataStore, using
 * VerifyAndSetFlag with the flag, and returns the preferences that the edit produced.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import chat.noko.core.platform.SettingsDataStore
import kotlinx.coroutines.CoroutineScope

internal class RunWithStoreTransaction(private val enabled: Boolean) : suspend (CoroutineScope) -> Preferences {
    override suspend operator fun invoke(receiver: CoroutineScope): Preferences {
        return SettingsDataStore.dataStore.edit(VerifyAndSetFlag(enabled))
    }
}

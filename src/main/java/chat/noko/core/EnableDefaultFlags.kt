package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import chat.noko.core.platform.SettingsDataStore

/**
 * Marks both the explore and chat tours as pending in one edit.
 */
private class EnableDefaultFlags : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(scope: MutablePreferences) {
        scope[AppPreferences.tourExplorePendingKey] = true
        scope[AppPreferences.tourChatPendingKey] = true
    }
}

/** Marks both tours pending; onboarding calls it when it first shows on a fresh install. */
suspend fun armTours() {
    SettingsDataStore.dataStore.edit(EnableDefaultFlags())
}

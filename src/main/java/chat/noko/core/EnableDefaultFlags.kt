package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Marks both the explore and chat tours as pending in one edit.
 */
private class EnableDefaultFlags : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(scope: MutablePreferences) {
        scope[AppPreferences.tourExplorePendingKey] = true
        scope[AppPreferences.tourChatPendingKey] = true
    }
}

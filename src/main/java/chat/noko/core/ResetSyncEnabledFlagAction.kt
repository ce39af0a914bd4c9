package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun ResetSyncEnabledFlagAction(editor: MutablePreferences) {
    // Covers only the explore tour; the chat tour keeps its value, unlike ResetSyncFlagsAction.
    editor[AppPreferences.tourExplorePendingKey] = false
}

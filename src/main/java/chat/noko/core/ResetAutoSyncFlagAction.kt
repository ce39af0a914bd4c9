package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun ResetAutoSyncFlagAction(editor: MutablePreferences) {
    // Covers only the chat tour; the explore tour keeps its value, unlike ResetSyncFlagsAction.
    editor[AppPreferences.tourChatPendingKey] = false
}

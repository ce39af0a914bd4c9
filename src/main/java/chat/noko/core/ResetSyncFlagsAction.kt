package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun ResetSyncFlagsAction(editor: MutablePreferences) {
    // Passes false for both both tour flags; the two single-flag actions cover one each.
    editor[AppPreferences.tourExplorePendingKey] = false
    editor[AppPreferences.tourChatPendingKey] = false
}

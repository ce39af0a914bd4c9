package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun RemoveApiKeyAction(editor: MutablePreferences) {
    // Uses suggestionShown, the same key AddPresetEntryAction reads and rewrites.
    editor.remove(AppPreferences.suggestionShown)
}

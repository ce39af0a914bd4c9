package chat.noko.core

import androidx.b.b.a.c_2

internal suspend fun RemoveApiKeyAction(editor: c_2) {
    // Uses labelMapKey, the same key AddPresetEntryAction reads and rewrites.
    editor.b(AppPreferences.labelMapKey)
}

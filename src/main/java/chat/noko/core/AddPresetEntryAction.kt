package chat.noko.core

import androidx.b.b.a.c_2

internal suspend fun AddPresetEntryAction(key: String, value: String, editor: c_2) {
    val current = AppPreferences.parseStringMap(editor.a(AppPreferences.labelMapKey))
    // Map plus a pair replaces any existing value under the same key.
    editor.a(AppPreferences.labelMapKey, AppPreferences.formatMap(current + (key to value)))
}

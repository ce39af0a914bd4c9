/*
 * Merges one key/value pair into the map stored under suggestionShown, replacing any earlier value
 * for that key.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun AddPresetEntryAction(key: String, value: String, editor: MutablePreferences) {
    val current = AppPreferences.parseStringMap(editor[AppPreferences.suggestionShown])
    editor[AppPreferences.suggestionShown] = AppPreferences.formatMap(current + (key to value))
}

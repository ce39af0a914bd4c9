/*
 * Removes one key from the string map stored under suggestionShown and writes the remaining map
 * back.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

private class RemoveMapEntry(private val value: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(scope: MutablePreferences) {
        val updated = AppPreferences.parseStringMap(scope[AppPreferences.suggestionShown]) - value
        // Once the last key is gone, the preference is deleted rather than stored as an empty
        // formatted map.
        if (updated.isEmpty()) scope.remove(AppPreferences.suggestionShown)
        else scope[AppPreferences.suggestionShown] = AppPreferences.formatMap(updated)
    }
}

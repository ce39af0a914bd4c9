/*
 * Writes the given string to the appLanguage key when run as a DataStore preferences edit.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

private class SaveStringSettingB(private val value: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(scope: MutablePreferences) {
        scope.set(AppPreferences.appLanguage, value)
    }
}

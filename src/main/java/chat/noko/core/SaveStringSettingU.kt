/*
 * Writes the given string to the accountUsername key when run as a DataStore preferences edit.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveStringSettingU(private val value: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(scope: MutablePreferences) {
        scope.set(AppPreferences.accountUsername, value)
    }
}

/*
 * Writes the given string to the appVersionManifest key when run as a DataStore preferences edit.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveStringSettingV(private val value: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(scope: MutablePreferences) {
        scope.set(AppPreferences.appVersionManifest, value)
    }
}

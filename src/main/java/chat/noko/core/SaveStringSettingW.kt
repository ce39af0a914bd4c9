/*
 * Writes the given string to the updateDismissedVersion key, replacing any value stored there
 * before.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveStringSettingW(private val value: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(scope: MutablePreferences) {
        scope.set(AppPreferences.updateDismissedVersion, value)
    }
}

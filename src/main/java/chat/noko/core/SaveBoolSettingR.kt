/*
 * Writes the given boolean, as a DataStore preferences edit, to the key returned by
 * getExtraToggle.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

private class SaveBoolSettingR(private val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(scope: MutablePreferences) {
        scope.set(AppPreferences.getExtraToggle(), enabled)
    }
}

/*
 * Writes the given boolean to the amoledMode key when run as a DataStore preferences edit.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveBoolSettingY(private val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(scope: MutablePreferences) {
        scope.set(AppPreferences.amoledMode, enabled)
    }
}

/*
 * Writes the given boolean to the under13Lockout key when run as a DataStore preferences edit.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveBoolSettingS(private val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(scope: MutablePreferences) {
        scope.set(AppPreferences.under13Lockout, enabled)
    }
}

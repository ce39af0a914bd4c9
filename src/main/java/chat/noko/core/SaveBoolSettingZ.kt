/*
 * Writes the given boolean to the exclusive toggle key; writing false leaves the conflicting
 * toggle unchanged.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

private class SaveBoolSettingZ(private val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(scope: MutablePreferences) {
        scope.set(AppPreferences.getExclusiveToggle(), enabled)
        // Enabling this toggle switches the conflicting one off
        if (enabled) scope.set(AppPreferences.getConflictingToggle(), false)
    }
}

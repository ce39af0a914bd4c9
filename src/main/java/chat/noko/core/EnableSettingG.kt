/*
 * Sets the wallpaperPromptShown flag to true when run as a DataStore preferences edit.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

private class EnableSettingG : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(scope: MutablePreferences) {
        scope.set(AppPreferences.wallpaperPromptShown, true)
    }
}

/*
 * Stores the name of the given ThemeMode under themeModeKey, replacing any value stored there
 * before.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveUserName(private val profile: ThemeMode) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(scope: MutablePreferences) {
        scope.set(AppPreferences.themeModeKey, profile.name)
    }
}

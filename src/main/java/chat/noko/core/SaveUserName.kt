package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Stores profile.name under the theme mode key, replacing any earlier value.
 */
private class SaveUserName(private val profile: ThemeMode) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(scope: MutablePreferences) {
        scope.set(AppPreferences.getThemeMode(), profile.name)
    }
}

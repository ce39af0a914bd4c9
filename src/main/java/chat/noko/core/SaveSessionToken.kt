/*
 * Stores the preference value of an AgeGroup under ageBracketKey, or removes that key entirely
 * when the group is null.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveSessionToken(private val token: AgeGroup?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(scope: MutablePreferences) {
        if (token == null) scope.remove(AppPreferences.ageBracketKey)
        else scope[AppPreferences.ageBracketKey] = token.preferenceValue()
    }
}

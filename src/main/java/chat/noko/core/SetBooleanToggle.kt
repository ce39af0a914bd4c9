/*
 * Suspend edit block that writes the captured flag into the dynamicColor preference, replacing any
 * earlier value.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal class SetBooleanToggle(private val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(receiver: MutablePreferences) {
        receiver[AppPreferences.dynamicColor] = enabled
    }
}

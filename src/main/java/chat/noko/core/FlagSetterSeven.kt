/*
 * Sets the showAvatars preference to the given flag, replacing any earlier value.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun FlagSetterSeven(receiver: MutablePreferences, flag: Boolean) {
    receiver[AppPreferences.showAvatars] = flag
}

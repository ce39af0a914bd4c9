/*
 * Sets the reduceMotion preference to the given flag, replacing any earlier value.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun FlagSetterFour(receiver: MutablePreferences, flag: Boolean) {
    receiver[AppPreferences.reduceMotion] = flag
}

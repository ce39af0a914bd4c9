/*
 * Sets the onboardingComplete preference to the given flag, replacing any earlier value.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun FlagSetterTwo(receiver: MutablePreferences, flag: Boolean) {
    receiver[AppPreferences.onboardingComplete] = flag
}

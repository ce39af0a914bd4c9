/*
 * Stores the given value under showFormatChips in the passed preferences, overwriting any earlier
 * value.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal class SetAltOptionFlag(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(transform: MutablePreferences) {
        transform[AppPreferences.showFormatChips] = value
    }
}

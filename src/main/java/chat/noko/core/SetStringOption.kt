/*
 * Suspend edit block that writes the given string into characterPickerSort, overwriting any
 * earlier value without checking it.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal class SetStringOption(private val value: String) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(receiver: MutablePreferences) {
        receiver[AppPreferences.characterPickerSort] = value
    }
}

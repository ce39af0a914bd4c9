package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun NullableStringClearer(receiver: MutablePreferences, value: String?) {
    // Null removes the key; any string, empty included, is stored.
    if (value == null) receiver.remove(AppPreferences.accountUsername) else receiver[AppPreferences.accountUsername] = value
}

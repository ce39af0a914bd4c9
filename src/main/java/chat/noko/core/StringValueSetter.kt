/*
 * Overwrites the replyLength preference with the given string as is.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun StringValueSetter(receiver: MutablePreferences, value: String) { receiver[AppPreferences.replyLength] = value }

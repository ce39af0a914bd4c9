/*
 * Stores mode.name as the sendLongPressAction string, replacing any earlier value.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun ModeNameWriter(receiver: MutablePreferences, mode: ReplyMode) {
    receiver[AppPreferences.sendLongPressAction] = mode.name
}

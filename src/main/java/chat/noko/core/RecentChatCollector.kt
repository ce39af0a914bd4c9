/*
 * Turns each Preferences snapshot into a character-picker sort value. Only most_used or
 * recently_added pass through; a missing key or any other stored string becomes recent_chat.
 */
package chat.noko.core

import kotlinx.coroutines.flow.FlowCollector

internal class RecentChatCollector(private val downstream: FlowCollector<String>) :
    FlowCollector<androidx.datastore.preferences.core.Preferences> {
    override suspend fun emit(value: androidx.datastore.preferences.core.Preferences) {
        val kind = value[AppPreferences.characterPickerSort] ?: "recent_chat"
        downstream.emit(if (kind == "most_used" || kind == "recently_added") kind else "recent_chat")
    }
}

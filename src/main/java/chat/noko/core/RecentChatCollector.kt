package chat.noko.core

import kotlinx.coroutines.flow.FlowCollector

internal class RecentChatCollector(private val downstream: FlowCollector<String>) :
    FlowCollector<androidx.b.b.a.g> {
    override suspend fun emit(value: androidx.b.b.a.g) {
        val kind = value.a(flagKeyV2) ?: "recent_chat"
        // Anything except the two known kinds, null included, becomes recent_chat.
        downstream.emit(if (kind == "most_used" || kind == "recently_added") kind else "recent_chat")
    }
}

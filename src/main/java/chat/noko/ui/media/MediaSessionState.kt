package chat.noko.ui.media

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

@Stable
class MediaSessionState {
    var hasContent by mutableStateOf(false)
        private set
    var isExpanded by mutableStateOf(false)
        private set
    var isError by mutableStateOf(false)
        private set
    private var pendingMessage: c.h.c.b? = null
    var lastPosition: Long = -1
    var isDismissed: Boolean = false
        set(value) {
            // The flag only ever latches to true
            field = true
        }

    fun onSessionEvent(event: c.a.e.c) {
        hasContent = event.a() != null
        if (event is c.a.e.c.b) isExpanded = true
        if (event is c.a.e.c.d) isExpanded = false
        // Error state follows only the latest event, while expansion changes only on c.a.e.c.b or
        // c.a.e.c.d.
        isError = event is c.a.e.c.d
        if (event is c.a.e.c.d) {
            // A null value keeps the previously remembered message instead of clearing it.
            pendingMessage = event.b().d() ?: pendingMessage
        }
    }

    // Picks the first key present in the cache, preferring the remembered key when it matches the local one
    fun resolveMessage(
        localMessage: c.h.c.b?,
        cachedMessage: c.h.c.b?,
        mediaPlayer: c.h.c?,
    ): c.h.c.b? {
        // The remembered message is used only when its a() matches the local message's a().
        val pending = pendingMessage?.takeIf { localMessage != null && it.a() == localMessage.a() }
        val candidates = listOfNotNull(pending, cachedMessage, localMessage)
        // Falls back to the local message when no candidate resolves or mediaPlayer is null.
        return candidates.firstOrNull { mediaPlayer?.a(it) != null } ?: localMessage
    }
}

package chat.noko.ui.media

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import coil3.compose.AsyncImagePainter
import coil3.memory.MemoryCache

@Stable
class MediaSessionState {
    var hasContent by mutableStateOf(false)
        private set
    var isExpanded by mutableStateOf(false)
        private set
    var isError by mutableStateOf(false)
        private set
    private var pendingMessage: MemoryCache.Key? = null
    var lastPosition: Long = -1
    var isDismissed: Boolean = false
        set(value) {
            // The flag only ever latches to true
            field = field || value
        }

    fun onSessionEvent(event: AsyncImagePainter.State) {
        hasContent = event.painter != null
        if (event is AsyncImagePainter.State.Loading) isExpanded = true
        if (event is AsyncImagePainter.State.Success) isExpanded = false
        // Error state follows only the latest event, while expansion changes only on Loading or
        // Success.
        isError = event is AsyncImagePainter.State.Error
        if (event is AsyncImagePainter.State.Success) {
            // A null value keeps the previously remembered message instead of clearing it.
            pendingMessage = event.result.memoryCacheKey ?: pendingMessage
        }
    }

    // Picks the first key present in the cache, preferring the remembered key when it matches the local one
    fun resolveMessage(
        localMessage: MemoryCache.Key?,
        cachedMessage: MemoryCache.Key?,
        mediaPlayer: MemoryCache?,
    ): MemoryCache.Key? {
        // The remembered message is used only when its key matches the local message's key.
        val pending = pendingMessage?.takeIf { localMessage != null && it.key == localMessage.key }
        val candidates = listOfNotNull(pending, cachedMessage, localMessage)
        // Falls back to the local message when no candidate resolves or mediaPlayer is null.
        return candidates.firstOrNull { mediaPlayer?.get(it) != null } ?: localMessage
    }
}

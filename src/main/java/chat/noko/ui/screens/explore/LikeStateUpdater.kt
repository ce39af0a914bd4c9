package chat.noko.ui.screens.explore

import androidx.compose.runtime.State
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Sends the like or unlike for [cardId]; on failure the marked set is reset to the stored like state. */
internal suspend fun CoroutineScope.updateLike(like: Boolean, s: ExploreState, cardId: String, userId: State<Long>) {
    try {
        if (like) s.api.like(userId.value, cardId) else s.api.unlike(userId.value, cardId)
        // Stored only after the request succeeds, so it holds the last confirmed state.
        s.likeBaseline[cardId] = like
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // A card with no stored state is reset as unliked.
        val liked = s.likeBaseline[cardId] ?: false
        val tags = s.likedIds ?: emptySet()
        s.likedIds = if (liked) tags + cardId else tags - cardId
    }
}

package chat.noko.ui.motion

import androidx.compose.foundation.lazy.LazyListState

/** Jumps to [index] when [instant] is set, otherwise animates the scroll. */
internal suspend fun LazyListState.scrollToListItem(index: Int, instant: Boolean) {
    // scrollToItem moves in one frame; animateScrollToItem suspends until the animation ends.
    if (instant) scrollToItem(index) else animateScrollToItem(index)
}

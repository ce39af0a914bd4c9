package chat.noko.ui.screens.explore

import androidx.compose.runtime.MutableState
import chat.noko.ui.media.BadgeVisual

/**
 * Stores each badge in the held state.
 */
private class StoreBadgeCallback(
    private val state: MutableState<BadgeVisual?>,
) : (BadgeVisual) -> Unit {
    override fun invoke(value: BadgeVisual) {
        state.value = value
    }
}

package chat.noko.ui.screens.explore

import androidx.compose.runtime.MutableState
import chat.noko.ui.media.BadgeVisual

/**
 * Forwards each badge to storeHandle together with the held state.
 */
private class StoreBadgeCallback(
    private val state: MutableState<BadgeVisual?>,
) : (BadgeVisual) -> Unit {
    override fun invoke(value: BadgeVisual) {
        storeHandle(state, value)
    }
}

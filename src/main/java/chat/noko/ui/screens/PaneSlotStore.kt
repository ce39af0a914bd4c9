/*
 * Keeps three slots of settings pane targets, each with a weight, and tracks which slot is
 * selected. The first slot starts with the root target, the other two start empty, and every
 * weight starts at zero. Each select or ensure call reuses the slot that already holds an equal
 * target. If there is none, it places the target in a slot picked by findIndex and hides that slot
 * through the transition state. selectPaneAndAwait snaps the transition to the slot and its weight
 * before it changes the selection.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.setValue
import chat.noko.ui.motion.PaneTransitionState

@Stable
internal class PaneSlotStore(root: SettingsPaneTarget) {
    val paneTargets = mutableStateListOf<SettingsPaneTarget?>()
    private val paneWeights = FloatArray(3)
    var selectedIndex by mutableIntStateOf(0)
        private set

    init {
        repeat(3) { index ->
            paneTargets += if (index == 0) root else null
        }
    }

    fun getPaneWeight(index: Int): Float = paneWeights[index]

    private fun findOrInsertPane(
        pane: SettingsPaneTarget,
        state: PaneTransitionState,
    ): Int {
        val existingIndex = paneTargets.indexOf(pane)
        if (existingIndex >= 0) return existingIndex

        // Choose a slot for the pane that is not held yet
        val dstIndex =
            findIndex(
                paneTargets.size,
                selectedIndex,
                { paneTargets[it] != null },
                state::getPaneAlpha,
            )
        state.hidePane(dstIndex)

        val selected = paneTargets[selectedIndex]
        // The new slot's weight is one above the selected slot's weight, and one below only when
        // the new pane is shallower. For example, a selected weight of 2 gives 1 for a shallower
        // pane and 3 for a deeper pane or a pane at the same depth.
        paneWeights[dstIndex] = paneWeights[selectedIndex] + when {
            selected == null -> 1f
            pane.depth > selected.depth -> 1f
            pane.depth < selected.depth -> -1f
            else -> 1f
        }
        paneTargets[dstIndex] = pane

        return dstIndex
    }

    fun selectPane(pane: SettingsPaneTarget, state: PaneTransitionState) {
        selectedIndex = findOrInsertPane(pane, state)
    }

    fun ensurePane(pane: SettingsPaneTarget, state: PaneTransitionState) {
        findOrInsertPane(pane, state)
    }

    suspend fun selectPaneAndAwait(
        pane: SettingsPaneTarget,
        state: PaneTransitionState,
    ) {
        val index = findOrInsertPane(pane, state)
        val weight = paneWeights[index]
        state.snapToPane(index, weight)
        selectedIndex = index
    }
}

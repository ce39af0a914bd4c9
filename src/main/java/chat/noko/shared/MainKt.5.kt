/*
 * Composable renderers and state callbacks for a two-pane home layout, with the list as pane 0 and
 * the chat or detail as pane 1. One shared MutableIntState holds the active pane index. The offset
 * functions read it to decide whether a pane is hidden, and onQueryChanged and selectSecondTab
 * write 1 to it. PaneTransitionState supplies each pane's slide offset and graphics, keyed by pane
 * index, so each offset function's index must match its graphics function's index.
 */
package chat.noko.shared

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import chat.noko.ui.HomeAction
import chat.noko.ui.motion.PaneTransitionState
import chat.noko.ui.theme.nokoSubtleDividerColor

@Composable
internal fun renderAnimatedFoldingListPane(
    composable: @Composable (Boolean) -> Unit,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    val listContent: @Composable (Boolean) -> Unit = composable

    // The divider sits at the leading edge, and the Box takes all remaining width through
    // weight(1f).
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        VerticalDivider(
            color = nokoSubtleDividerColor(),
        )
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The list pane always renders its content with true.
            listContent(true)
        }
    }
}

// Horizontal slide offset of pane 0: the full offset while it is hidden, else the transition's offset.
internal fun computeFirstLayerOffsetX(
    scene: PaneTransitionState,
    leadingOffset: Int,
    activeIndexState: MutableIntState,
    density: Density,
): IntOffset =
    if (scene.isPaneHidden(0, activeIndexState.intValue)) {
        IntOffset(x = leadingOffset, y = 0)
    } else {
        // The pane index goes in as a float, 0f here and 1f for the second pane.
        IntOffset(x = scene.offsetToPane(0f, leadingOffset), y = 0)
    }

/**
 * Uses pane index 0, matching computeFirstLayerOffsetX.
 */
internal fun applyFirstLayerGraphics(scene: PaneTransitionState, scope: GraphicsLayerScope): Unit =
    scene.applyPaneGraphics(scope, 0)

@Composable
internal fun renderAnimatedFoldingDetailPane(
    composable: @Composable (Boolean, Boolean) -> Unit,
    singlePane: Boolean,
) {
    // The first flag is always false, and the second is true only in two-pane mode.
    composable(false, !singlePane)
}

// Horizontal slide offset of pane 1: the full offset while it is hidden, else the transition's offset.
internal fun computeSecondLayerOffsetY(
    scene: PaneTransitionState,
    fullHeight: Int,
    activeIndexState: MutableIntState,
    density: Density,
): IntOffset =
    if (scene.isPaneHidden(1, activeIndexState.intValue)) {
        IntOffset(x = fullHeight, y = 0)
    } else {
        IntOffset(x = scene.offsetToPane(1f, fullHeight), y = 0)
    }

internal fun applySecondLayerGraphics(scene: PaneTransitionState, scope: GraphicsLayerScope): Unit =
    scene.applyPaneGraphics(scope, 1)

@Composable
internal fun renderExploreTab(
    composable: @Composable (Boolean) -> Unit,
    activeIndexState: MutableIntState,
) {
    // True only while pane 1 is active, so index 0 gives false.
    val should: Boolean = activeIndexState.intValue == 1
    composable(should)
}

internal fun onQueryChanged(
    rightPaneRequest: MutableState<HomeAction?>,
    activeIndexState: MutableIntState,
    query: String,
) {
    // Each query change replaces any pending right-pane action, and an empty query still produces
    // a NewChat.
    rightPaneRequest.value = HomeAction.NewChat(false, query)
    activeIndexState.intValue = 1
}

internal fun selectSecondTab(indexState: MutableIntState) {
    // Navigating to a chat from settings makes the chat pane (index 1) active.
    indexState.intValue = 1
}

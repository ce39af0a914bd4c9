/*
 * Helpers for the settings navigation host that route back presses, lay out the detail pane and
 * position panes during transitions. Both back helpers pass every argument unchanged to
 * handleSettingsBack and differ only in the BackSource they attach. animatedSettingsRow draws a
 * divider beside a weighted box that shows the active route, with composition locals for body
 * readiness and a title. computeSlideOffset and applyTransitionLayer snap to fixed values inside a
 * visible composition and otherwise defer to PaneTransitionState for the pane's offset and
 * graphics.
 */
package chat.noko.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import chat.noko.ui.BackSource
import chat.noko.ui.components.NokoScreenComponents
import chat.noko.ui.motion.MotionConfig
import chat.noko.ui.motion.NokoTransitions
import chat.noko.ui.motion.PaneTransitionState
import chat.noko.ui.theme.subtleDividerColor

/**
 * Tags the press as WIDE_BACK so handleSettingsBack can tell it apart from an ordinary back press.
 */
private fun settingsWideBack(
    route: SettingsRoute?,
    routeState: MutableState<SettingsRoute?>,
    pendingRouteState: MutableState<SettingsRoute?>,
    onRouteChange: (SettingsRoute?) -> Unit,
    tag: String,
    wideLayout: Boolean,
    backInProgress: MutableState<Boolean>,
    exitInProgress: MutableState<Boolean>,
    backStack: SnapshotStateList<SettingsRoute>,
    onExit: (SettingsRoute?) -> Unit,
) {
    handleSettingsBack(
        route, routeState, pendingRouteState, onRouteChange, tag, wideLayout,
        backInProgress, exitInProgress, backStack, onExit, BackSource.WIDE_BACK,
    )
}

/**
 * The segment argument is ignored, so the spec depends only on motionConfig.
 */
@Composable
private fun transitionSpec(
    motionConfig: MotionConfig,
    transition: Transition.Segment<Boolean>,
) = NokoTransitions.transitionSpec(motionConfig)

private fun identity(visible: Boolean): Boolean = visible

@Composable
private fun invokeRouteContent(
    content: @Composable (SettingsRoute, Boolean) -> Unit,
    route: SettingsRoute,
) {
    // The readiness flag is always true here, unlike invokeSettingsContent, which combines two
    // conditions.
    content(route, true)
}

@Composable
private fun animatedSettingsRow(
    route: SettingsRoute?,
    routeState: MutableState<SettingsRoute?>,
    transition: Transition<Boolean>,
    backStack: SnapshotStateList<SettingsRoute>,
    content: @Composable (SettingsRoute, Boolean) -> Unit,
    scope: AnimatedVisibilityScope,
) {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        VerticalDivider(color = subtleDividerColor())

        Box(modifier = Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.TopStart) {
            // Fall back to the stored route when none is given
            val currentRoute = route ?: routeState.value
            if (currentRoute != null) {
                // The pane body counts as ready once the transition has settled on visible
                val bodyReady = transition.currentState && transition.targetState && !transition.isRunning
                CompositionLocalProvider(
                    NokoScreenComponents.LocalPaneBodyReady provides bodyReady,
                    NokoScreenComponents.LocalScreenTitle provides settingsRouteTitle(backStack.getOrNull(backStack.lastIndex - 1)),
                ) {
                    invokeRouteContent(content, currentRoute)
                }
            }
        }
    }
}

/**
 * Identical to settingsWideBack apart from the ORDINARY_BACK tag.
 */
private fun settingsOrdinaryBack(
    route: SettingsRoute?,
    routeState: MutableState<SettingsRoute?>,
    pendingRouteState: MutableState<SettingsRoute?>,
    onRouteChange: (SettingsRoute?) -> Unit,
    tag: String,
    wideLayout: Boolean,
    backInProgress: MutableState<Boolean>,
    exitInProgress: MutableState<Boolean>,
    backStack: SnapshotStateList<SettingsRoute>,
    onExit: (SettingsRoute?) -> Unit,
) {
    handleSettingsBack(
        route, routeState, pendingRouteState, onRouteChange, tag, wideLayout,
        backInProgress, exitInProgress, backStack, onExit, BackSource.ORDINARY_BACK,
    )
}

private fun computeSlideOffset(
    withinVisibleComposition: Boolean,
    paneShown: Boolean,
    fullOffset: Int,
    paneTransitions: PaneTransitionState,
    paneIndex: Int,
    paneSlots: PaneSlotStore,
    density: Density,
): IntOffset {
    // Inside a visible composition a shown pane sits at 0 and a hidden one at fullOffset, so with
    // fullOffset 400 the result is 0 or 400. Outside it, a parked pane also sits at fullOffset,
    // and any other pane gets an offset scaled from its weight.
    val x = when {
        withinVisibleComposition && paneShown -> 0
        withinVisibleComposition -> fullOffset
        paneTransitions.isPaneParked(paneIndex, paneSlots.selectedIndex) -> fullOffset
        else -> paneTransitions.offsetToPane(paneSlots.getPaneWeight(paneIndex), fullOffset)
    }
    // Only the horizontal axis moves, so y is always 0.
    return IntOffset(x, 0)
}

private fun applyTransitionLayer(
    withinVisibleComposition: Boolean,
    paneShown: Boolean,
    paneTransitions: PaneTransitionState,
    paneIndex: Int,
    layerScope: GraphicsLayerScope,
) {
    // Inside a visible composition alpha snaps to fully shown or fully hidden, with no in-between
    // value.
    if (withinVisibleComposition) {
        layerScope.alpha = if (paneShown) 1f else 0f
    } else {
        paneTransitions.applyPaneGraphics(layerScope, paneIndex)
    }
}

@Composable
private fun invokeSettingsContent(
    content: @Composable (SettingsRoute, Boolean) -> Unit,
    target: SettingsPaneTarget,
    bodyReady: Boolean,
    paneRendered: Boolean,
) {
    // The lambda receives true only when the body is ready and the pane has also been rendered.
    content(target.route, bodyReady && paneRendered)
}

/*
 * Drives pane switching and the content "pop" in Compose by keeping mutable animation state and
 * reading it from modifiers. rememberNokoPaneMotion keeps one PaneTransitionState per pane bound
 * and restarts its animations when the selection or the MotionConfigLocal settings change.
 * motionModifier reads that state for each pane at layout, offset and draw time.
 * rememberNokoContentPop keeps an AnimatedKeyState and replays the pop on each key change, and
 * contentPopModifier turns its two values into alpha and scale.
 */
package chat.noko.ui.motion

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.coroutineScope

/**
 * Layout sets the z-order first, then a hidden pane is shifted right by slidePx, and then the
 * state applies its own layer properties.
 */
fun Modifier.motionModifier(
    pane: PaneTransitionState,
    paneIndex: Int,
    currentPane: Int,
    slidePx: Int,
): Modifier = this.motionLayout(pane, paneIndex)
    .offset { motionOffset(pane, paneIndex, currentPane, slidePx, this) }
    .graphicsLayer { applyPaneLayer(pane, paneIndex, this) }

@Composable
fun rememberNokoPaneMotion(
    selectedPane: Int,
    selectedAmount: Float,
    maxPaneIndex: Int,
    rightEdgePaneIndex: Int = -1,
): PaneTransitionState {
    val settings = MotionConfigLocal.current
    // The key is only the pane bounds, so a new selectedPane or selectedAmount reuses this state
    // and reaches it through the effects below.
    val paneState = remember(maxPaneIndex, rightEdgePaneIndex) {
        PaneTransitionState(selectedPane, selectedAmount, maxPaneIndex, rightEdgePaneIndex)
    }
    // A change in settings restarts both effects, which re-runs selectPane and animatePosition
    // with the current inputs.
    LaunchedEffect(selectedPane, settings) { paneState.selectPane(selectedPane, selectedAmount, settings) }
    LaunchedEffect(selectedAmount, settings) { paneState.animatePosition(selectedAmount, settings) }
    return paneState
}

@Composable
fun rememberNokoContentPop(key: Any?): AnimatedKeyState {
    val settings = MotionConfigLocal.current
    val state = remember { AnimatedKeyState(key) }
    // This resets the values on the frame the key changes, so new content first draws at zero
    // alpha and 92% scale rather than at the previous pop's end values.
    if (state.key != key && !settings.isReducedMotion) {
        SideEffect { state.resetPop() }
    }
    LaunchedEffect(key) {
        // On first composition the remembered key already equals key, so the initial content gets
        // no pop.
        if (state.key == key) return@LaunchedEffect
        state.key = key
        if (settings.isReducedMotion) {
            state.fromValue = 1f
            state.toValue = 1f
        } else {
            state.fromValue = 0f
            state.toValue = 0f
            // coroutineScope returns only after the pop and the job it launches both finish, and a
            // new key cancels both.
            coroutineScope { PopAnimation(settings, state).run(this) }
        }
    }
    return state
}

fun Modifier.contentPopModifier(state: AnimatedKeyState): Modifier = this.graphicsLayer {
    applyPopScale(state, this)
}

fun Modifier.motionLayout(pane: PaneTransitionState, paneIndex: Int): Modifier =
    this.layout { measurable, constraints ->
        measureMotion(pane, paneIndex, this, measurable, constraints)
    }

private fun measureMotion(
    pane: PaneTransitionState,
    paneIndex: Int,
    scope: MeasureScope,
    measurable: Measurable,
    constraints: Constraints,
): MeasureResult {
    val placeable = measurable.measure(constraints)
    return scope.layout(placeable.width, placeable.height) {
        placeMotion(placeable, pane, paneIndex, this)
    }
}

private fun placeMotion(
    placeable: Placeable,
    pane: PaneTransitionState,
    paneIndex: Int,
    scope: Placeable.PlacementScope,
) {
    // Panes raised more recently (larger z-order key) draw above the others.
    with(scope) { placeable.place(0, 0, zIndex = pane.paneZIndex(paneIndex)) }
}

private fun motionOffset(
    pane: PaneTransitionState,
    paneIndex: Int,
    currentPane: Int,
    slidePx: Int,
    density: Density,
): IntOffset {
    val hidden = pane.isPaneHidden(paneIndex, currentPane)
    return IntOffset(x = if (hidden) slidePx else 0, y = 0)
}

private fun applyPaneLayer(pane: PaneTransitionState, paneIndex: Int, scope: GraphicsLayerScope) {
    pane.applyPaneGraphics(scope, paneIndex)
}

private fun AnimatedKeyState.resetPop() {
    fromValue = 0f
    toValue = 0f
}

private fun applyPopScale(state: AnimatedKeyState, scope: GraphicsLayerScope) {
    // Grows from 92% to full size as the pop progresses.
    val scale = 0.92f + (1f - 0.92f) * state.toValue
    // For example, a toValue of 0.5 gives 0.92 + 0.08 × 0.5 = 0.96.
    scope.scaleX = scale
    scope.scaleY = scale
    scope.alpha = state.fromValue
}

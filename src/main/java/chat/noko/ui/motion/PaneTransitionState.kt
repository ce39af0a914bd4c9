/*
 * Tracks which pane is selected and a scalar position for a set of panes, delegating alpha, scale,
 * z-order and pane animation calls to PaneState while keeping its own Animatable for the position.
 * selectedPane and positionState are snapshot state that the suspending calls set to -1 and NaN
 * before awaiting and to their targets afterwards, so isSettledAt reads false for the whole
 * transition, since NaN never equals any float.
 */
package chat.noko.ui.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.roundToInt

@Stable
class PaneTransitionState(
    initialPane: Int,
    initialPosition: Float,
    paneCount: Int,
    translucentPane: Int,
) {
    private val paneLayout =
        PaneState(
            initialPane = initialPane,
            initialPosition = initialPosition,
            paneCount = paneCount,
            translucentPane = translucentPane,
        )
    private val positionAnimatable = Animatable(initialPosition)
    private var selectedPane by mutableIntStateOf(initialPane)
    private var positionState by mutableFloatStateOf(initialPosition)

    fun isSettledAt(
        pane: Int,
        position: Float,
    ): Boolean = selectedPane == pane && positionState == position

    fun getPaneAlpha(pane: Int): Float = paneLayout.paneAlpha(pane)

    fun isPaneHidden(
        pane: Int,
        interactionSource: Int,
    ): Boolean =
        when {
            // The pane under interaction and the current pane are never reported hidden, whatever
            // their alpha.
            interactionSource == pane -> false
            paneLayout.currentPane == pane -> false
            // Any other pane counts as hidden once it is nearly transparent.
            paneLayout.paneAlpha(pane) <= 0.001f -> true
            else -> false
        }

    fun paneZIndex(pane: Int): Float = paneLayout.getZOrder(pane)

    fun hidePane(pane: Int) {
        paneLayout.clearWeight(pane)
        if (selectedPane == pane) {
            selectedPane = -1
        }
    }

    fun applyPaneGraphics(
        scope: GraphicsLayerScope,
        pane: Int,
    ) {
        scope.alpha = paneLayout.paneAlpha(pane)
        val scale = paneLayout.paneScale(pane)
        scope.scaleX = scale
        scope.scaleY = scale
    }

    /**
     * Scales the gap between the requested and animated position by paneEdge / 8: position 1,
     * animated value 0.5 and paneEdge 800 give 50.
     */
    fun offsetToPane(
        position: Float,
        paneEdge: Int,
    ): Int = ((position - positionAnimatable.value) * paneEdge / 8.0f).roundToInt()

    suspend fun animatePosition(
        position: Float,
        motionConfig: MotionConfig,
    ) {
        // The target is only stored after animateTo returns normally; a cancelled animation leaves
        // NaN behind.
        positionState = Float.NaN
        positionAnimatable.animateTo(position, motionConfig.spatialSpec())
        positionState = position
    }

    suspend fun snapToPane(
        pane: Int,
        position: Float,
    ) {
        selectedPane = -1
        positionState = Float.NaN
        positionAnimatable.snapTo(position)
        paneLayout.animateToPane(pane, position)
        selectedPane = pane
        positionState = position
    }

    /**
     * Unlike snapToPane this leaves positionAnimatable and positionState untouched; only the
     * selection is cleared and restored around the PaneState animation, which takes the default
     * effects and spatial specs.
     */
    suspend fun selectPane(
        pane: Int,
        position: Float,
        motionConfig: MotionConfig,
    ) {
        selectedPane = -1
        paneLayout.animateWithSpecs(
            pane,
            position,
            motionConfig.effectsSpec(),
            motionConfig.spatialSpec(),
        )
        selectedPane = pane
    }
}

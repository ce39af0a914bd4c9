/*
 * Builds graphics-layer modifiers for a predictive back gesture. The outgoing page shrinks, can
 * shift sideways, clips to rounded corners and fades. The page being revealed scales and fades in.
 * Both modifiers read a DismissState that is remembered per duration and reduced-motion setting.
 * Each returns the modifier unchanged when not going back or when motion is reduced.
 */
package chat.noko.ui.motion

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * At full eased progress the outgoing page scales to 1 - 0.1 = 0.9.
 */
private const val EXIT_SCALE_AMOUNT = 0.1f
private const val ENTER_SCALE_AMOUNT = 0.1f
private const val ENTER_PARALLAX_DP = 96
private const val EXIT_MAX_TRANSLATION_DP = 8
/**
 * The entering page's alpha starts here and reaches 1 when release progress is 1.
 */
private const val ENTER_FADE_FLOOR = 0.55f
/**
 * Ease-out curve applied to the clamped drag progress.
 */
private val decelerateEasing = CubicBezierEasing(0.0f, 0.0f, 0.0f, 1.0f)
private val standardDecelerateEase = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)

/** Remembers the predictive-back state, keyed on the duration and the reduced-motion setting. */
@Composable
fun rememberPredictiveBackState(durationMillis: Int = 180): DismissState {
    val reduced = MotionConfigLocal.current.isReducedMotion
    // A change in either key builds a new state, dropping any progress made so far.
    return remember(durationMillis, reduced) { DismissState(durationMillis, reduced) }
}

/** Drag progress clamped to [0, 1] and eased with the decelerate curve. */
private fun easedProgress(state: DismissState): Float = decelerateEasing.transform(state.dragOffset.coerceIn(0f, 1f))

/** Outgoing page: shrinks, shifts sideways, rounds its corners and fades. Unchanged when not going back or with reduced motion. */
@Composable
fun Modifier.predictiveBackExit(state: DismissState, isBack: Boolean): Modifier {
    if (!isBack) return this
    if (state.reduced) return this
    val shape = RoundedCornerShape(28.dp)
    val scrimColor = MaterialTheme.colorScheme.background
    val translationDp = with(LocalDensity.current) { EXIT_MAX_TRANSLATION_DP.dp.toPx() }
    return this
        .graphicsLayer {
            val p = easedProgress(state)
            val releaseP = state.releaseOffset
            val scale = 1f - EXIT_SCALE_AMOUNT * p
            scaleX = scale
            scaleY = scale
            val screenWidthPx = size.width
            // The shift applies only on LEFT swipes. For a 1080 px wide page at 3x density, 8 dp
            // is 24 px, so the shift is (54 - 24) * p, which is 30 px at p = 1. On narrow pages
            // the value is clamped to 0.
            translationX = if (state.direction == SwipeDirection.LEFT) {
                (screenWidthPx / 20f - translationDp).coerceAtLeast(0f) * p
            } else {
                0f
            }
            // The fade follows release progress only, not drag.
            alpha = 1f - releaseP
            transformOrigin = TransformOrigin.Center
            this.shape = shape
            // Clipping to the rounded shape starts only once progress is above 0, so an idle page
            // is not clipped.
            clip = p > 0f
        }
        .background(scrimColor)
}

/** Revealing page: parallax shift, scale and fade (0.55→1.0) that reach their resting values on release. */
@Composable
fun Modifier.predictiveBackEnter(state: DismissState, isBack: Boolean): Modifier {
    if (!isBack) return this
    if (state.reduced) return this
    val parallaxPx = with(LocalDensity.current) { ENTER_PARALLAX_DP.dp.toPx() }
    return this.graphicsLayer {
        // Until the state is committed, the revealed page stays at rest whatever the drag.
        if (!state.committed) {
            scaleX = 1f
            scaleY = 1f
            translationX = 0f
            alpha = 1f
        } else {
            val p = easedProgress(state)
            val releaseP = state.releaseOffset
            // For example, p = 1 with releaseP = 0 gives a scale of 0.9, and releaseP = 1 gives 1.
            val scale = 1f - ENTER_SCALE_AMOUNT * p * (1f - releaseP)
            scaleX = scale
            scaleY = scale
            // The page starts 96 dp to the left and slides to 0 as the release completes.
            translationX = -parallaxPx * (1f - releaseP)
            // For example, releaseP = 0.5 gives 0.55 + 0.45 * 0.5 = 0.775.
            alpha = ENTER_FADE_FLOOR + (1f - ENTER_FADE_FLOOR) * releaseP
        }
        transformOrigin = TransformOrigin.Center
    }
}

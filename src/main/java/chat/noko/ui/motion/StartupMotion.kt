/*
 * Provides a piecewise-linear jitter curve and a startup progress value. The curve passes through
 * six fixed breakpoints and interpolates linearly between them. The progress Animatable animates
 * from 0 to 1, or snaps to 1 when reduced motion is on.
 */
package chat.noko.ui.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

/** Piecewise-linear jitter offset over five segments of [fraction], clamped to 0..1. */
public fun jitterCurve(fraction: Float): Float {
    val t = fraction.coerceIn(0f, 1f) * 5f
    // Example: fraction 0.3 gives t 1.5 and segment 1, so the result moves halfway from -8 toward
    // 8, giving 0.
    val segment = t.toInt()
    fun offset(step: Int): Float =
        when (step) {
            0 -> 0f
            1 -> -8f
            2 -> 8f
            3 -> -6f
            4 -> 4f
            else -> 0f
        }
    val from = offset(segment)
    // At fraction 1, segment is 5, and offsets 5 and 6 both fall to the else branch, so the curve
    // ends at 0.
    val to = offset(segment + 1)
    return from + (to - from) * (t - segment.toFloat())
}

/** Progress 0 → 1 for a start-of-screen build, snapped to 1 under reduced motion. */
@Composable
public fun rememberStartupProgress(): Animatable<Float, AnimationVector1D> {
    val progress = remember { Animatable(0f) }
    val reducedMotion = MotionConfigLocal.current.isReducedMotion
    // Keyed on the flag, so toggling reduced motion cancels any running animation and restarts
    // from the current value.
    LaunchedEffect(reducedMotion) {
        if (reducedMotion) {
            progress.snapTo(1f)
        } else {
            progress.animateTo(
                targetValue = 1f,
                // Quadratic ease-out.
                animationSpec = tween(durationMillis = 460, delayMillis = 0, easing = { 1f - (1f - it) * (1f - it) }),
            )
        }
    }
    return progress
}

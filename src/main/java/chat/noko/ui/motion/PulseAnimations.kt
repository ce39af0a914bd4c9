/*
 * Holds small motion helpers. Spec pickers fall back to snap when motion is reduced or forced
 * instant, and suspend functions run animations to completion on an Animatable or a callback.
 */
package chat.noko.ui.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween

internal fun <T> resolveSpec(
    config: MotionConfig,
    instant: Boolean,
): FiniteAnimationSpec<T> = if (config.isReducedMotion || instant) {
    snap()
} else {
    config.spatialSpec(MotionSpeed.FAST)
}

internal fun <T> resolveFastSpec(
    config: MotionConfig,
    instant: Boolean,
): FiniteAnimationSpec<T> = if (config.isReducedMotion || instant) {
    snap()
} else {
    config.effectsSpec(MotionSpeed.FAST)
}

/**
 * Makes three swings to 9 and −9, then settles at 0: seven 45 ms tweens, about 315 ms in all.
 */
internal suspend fun pulseLoop(value: Animatable<Float, *>) {
    repeat(3) {
        value.animateTo(9f, tween(45))
        value.animateTo(-9f, tween(45))
    }
    value.animateTo(0f, tween(45))
}

internal suspend fun animateValue(
    initialValue: Float,
    block: (Float) -> Unit,
) {
    // Suspends until the default spec brings the value to 0, passing each frame's value to block.
    animate(initialValue, 0f) { value, _ -> block(value) }
}

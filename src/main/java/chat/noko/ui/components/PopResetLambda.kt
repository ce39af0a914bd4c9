/*
 * Resets a pop: it zeroes the shared scale state at once, then springs the animatable to 0 with
 * the fast spring from the config.
 */
package chat.noko.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import chat.noko.ui.motion.MotionConfig
import chat.noko.ui.motion.fastSpringSpec
import chat.noko.ui.motion.bouncySpringSpec

internal suspend fun PopResetLambda(
    animatable: Animatable<Float, AnimationVector1D>,
    config: MotionConfig,
    scale: MutableFloatState,
) {
    // Clear the float state, then animate back to rest
    scale.floatValue = 0f
    // animateTo suspends until the value settles at 0 or the coroutine is cancelled.
    animatable.animateTo(
        0f,
        animationSpec = fastSpringSpec(config)
    )
}

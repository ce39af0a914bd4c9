package chat.noko.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import chat.noko.ui.motion.MotionConfig
import chat.noko.ui.motion.NokoMessageMotion

/**
 * The scale state drops to zero at once, while the animatable springs to 0 over time.
 */
internal suspend fun PopResetLambda(
    animatable: Animatable<Float, AnimationVector1D>,
    config: MotionConfig,
    scale: MutableFloatState,
) {
    // Clear the float state, then animate back to rest
    setFloatState(scale, 0f)
    animatable.animateTo(
        0f,
        animationSpec = NokoMessageMotion.fastSpringSpec(config)
    )
}

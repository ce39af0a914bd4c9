package chat.noko.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import chat.noko.ui.motion.MotionConfig
import chat.noko.ui.motion.fastSpringSpec
import chat.noko.ui.motion.bouncySpringSpec

internal suspend fun PopBounceLambda(
    animatable: Animatable<Float, AnimationVector1D>,
    config: MotionConfig,
) {
    // This snap makes the start equal the target, so every bounce begins from 1 whatever was
    // running.
    animatable.snapTo(1f)

    // Animating to the current value with an initial velocity gives an overshoot bounce
    animatable.animateTo(
        1f,
        animationSpec = bouncySpringSpec(config, dampingRatio = 0.3f),
        initialVelocity = 6f,
    )
}

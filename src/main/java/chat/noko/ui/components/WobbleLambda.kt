/*
 * Starts the animatable toward -amplitudePx at the given velocity on a bouncy spring, and suspends
 * until it settles or is cancelled.
 */
package chat.noko.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import chat.noko.ui.motion.MotionConfig
import chat.noko.ui.motion.fastSpringSpec
import chat.noko.ui.motion.bouncySpringSpec

internal suspend fun WobbleLambda(animatable: Animatable<Float, AnimationVector1D>, amplitudePx: Float, config: MotionConfig, velocity: Float) {
    val spring = bouncySpringSpec(config, 1f)
    animatable.animateTo(initialVelocity = velocity, animationSpec = spring, targetValue = -amplitudePx)
}

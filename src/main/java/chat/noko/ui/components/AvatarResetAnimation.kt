/*
 * Sets the alpha state to zero at once, then suspends while the Animatable springs to zero with
 * the fast spring spec; it has no delay or early exit.
 */
package chat.noko.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import chat.noko.ui.motion.MotionConfig
import chat.noko.ui.motion.fastSpringSpec
import chat.noko.ui.motion.bouncySpringSpec

suspend fun AvatarResetAnimation(
    alpha: Animatable<Float, AnimationVector1D>,
    settings: MotionConfig,
    alphaState: MutableFloatState
) {
    alphaState.floatValue = 0f
    alpha.animateTo(0f, animationSpec = fastSpringSpec(settings))
}

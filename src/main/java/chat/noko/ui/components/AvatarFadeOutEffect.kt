/*
 * Waits 600 ms, then hides an avatar by clearing its alpha and visible states and springing the
 * Animatable to zero.
 */
package chat.noko.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import chat.noko.ui.motion.MotionConfig
import chat.noko.ui.motion.fastSpringSpec
import chat.noko.ui.motion.bouncySpringSpec
import kotlinx.coroutines.delay

suspend fun AvatarFadeOutEffect(
    alpha: Animatable<Float, AnimationVector1D>,
    settings: MotionConfig,
    alphaState: MutableFloatState,
    visibleState: MutableState<Float?>
) {
    delay(600L)
    // If alpha already reached zero during the wait, both states are left untouched.
    if (alpha.value == 0f) return
    // The states change before animateTo suspends, so they read as hidden while the spring is
    // still running.
    alphaState.floatValue = 0f
    visibleState.value = null
    alpha.animateTo(0f, animationSpec = fastSpringSpec(settings))
}

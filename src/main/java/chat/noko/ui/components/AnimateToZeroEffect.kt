/*
 * Sets the tracked pixel height to zero at once, then animates the given height down to zero at
 * fast spatial speed.
 */
package chat.noko.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import chat.noko.ui.motion.MotionConfig
import chat.noko.ui.motion.MotionSpeed

internal suspend fun AnimateToZeroEffect(height: Animatable<Float, AnimationVector1D>, motion: MotionConfig, heightPx: MutableFloatState) {
    heightPx.floatValue = 0f
    // Suspends until the animation finishes or the calling coroutine is cancelled.
    height.animateTo(0f, motion.spatialSpec(MotionSpeed.FAST))
}

/*
 * Jumps the given animated height straight to the target without animating.
 */
package chat.noko.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun SnapToValueEffect(height: Animatable<Float, AnimationVector1D>, target: Float) {
    height.snapTo(target)
}

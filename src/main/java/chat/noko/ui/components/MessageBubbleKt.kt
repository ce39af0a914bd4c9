/*
 * Draws a three-dot typing indicator in which each dot reads one animated value from a shared
 * list, turning it into a vertical offset in dp and a lower alpha as it grows. The list comes from
 * rememberTypingDotsMotion, with motion off when isStatic is set or nokoBg.current is false.
 */
package chat.noko.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import chat.noko.ui.motion.rememberTypingDotsMotion
import kotlin.math.abs

/**
 * Typing indicator made of three small dots.
 *
 * The dots are moved and faded by the shared motion values; when [isStatic] is set
 * the motion is turned off.
 */
@Composable
fun TypingDots(
    isStatic: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // When isStatic is true, nokoBg.current is never read.
    val motionEnabled = if (!isStatic) nokoBg.current else false
    val motion = rememberTypingDotsMotion(3, motionEnabled)

    Row(
        modifier,
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        val color = MaterialTheme.colorScheme.primary
        for (i in 0 until 3) {
            // Offset and alpha are read inside layout and draw lambdas, so a changing value moves
            // the dot without recomposing the Row.
            Box(
                Modifier
                    .padding(horizontal = 1.5.dp)
                    .size(5.dp)
                    .offset { computeSwipeOffset(motion, i, this) }
                    .graphicsLayer { applySwipeAlpha(motion, i, this) }
                    .background(color, CircleShape)
            )
        }
    }
}

private fun computeSwipeOffset(list: List<Animatable<Float, AnimationVector1D>>, index: Int, density: Density): IntOffset {
    // If the list has fewer than three entries, the extra dots stay at rest.
    if (index >= list.size) return IntOffset.Zero
    val shift = list[index].value
    // The value is treated as dp: 4f at density 2 gives 8 px down, and negative values move the
    // dot up.
    val shiftPx = with(density) { shift.dp.roundToPx() }
    return IntOffset(0, shiftPx)
}

private fun applySwipeAlpha(list: List<Animatable<Float, AnimationVector1D>>, index: Int, scope: GraphicsLayerScope) {
    if (index >= list.size) return
    val shift = list[index].value
    // Alpha falls linearly with distance from rest: 0 gives 1.0, ±5 gives 0.7 and ±10 gives 0.4.
    scope.alpha = 0.4f + 0.6f * (1f - abs(shift) / 10f)
}

package chat.noko.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import chat.noko.ui.motion.rememberStarFieldRotation
import kotlin.random.Random
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Field of small stars drifting vertically. Each star's vertical position moves by the shared
 * value from [chat.noko.ui.motion.rememberStarFieldRotation] times its own drift factor and wraps
 * around, so a star leaving one edge re-enters at the other. Some stars are tinted with the
 * primary colour, the rest are white. Motion runs only while not [paused] and
 * [nokoBg] is true.
 */
@Composable
fun StarField(modifier: Modifier = Modifier, paused: Boolean = false) {
    // Stars are generated once and kept for the lifetime of this composition.
    val stars =
        remember {
            // Seeded once per composition, so each StarField gets its own layout; both layers draw
            // from the same generator.
            val rng = Random(Random.nextInt())
            // Two layers: small faint slow stars (count 56), large brighter full-speed stars (count 22)
            createStars(56, 1.0f..2.2f, 0.10f..0.30f, drift = 0.35f, rng) +
                createStars(22, 2.2f..3.6f, 0.25f..0.55f, drift = 1.0f, rng)
        }
    val rotation = rememberStarFieldRotation(enabled = !paused && nokoBg.current)
    // Colour used for the tinted stars.
    val primary = MaterialTheme.colorScheme.primary
    Canvas(modifier = modifier) { drawStars(rotation, stars, primary, this) }
}

private fun createStars(
    count: Int,
    radius: ClosedFloatingPointRange<Float>,
    alpha: ClosedFloatingPointRange<Float>,
    drift: Float,
    rng: Random,
): List<Star> = List(count) {
    Star(
        x = rng.nextFloat(),
        y = rng.nextFloat(),
        radius = radius.start + rng.nextFloat() * (radius.endInclusive - radius.start),
        alpha = alpha.start + rng.nextFloat() * (alpha.endInclusive - alpha.start),
        drift = drift,
        tinted = rng.nextFloat() < 0.45f, // about 45% of stars take the primary colour
    )
}

private fun drawStars(
    rotation: State<Float>,
    stars: List<Star>,
    primary: Color,
    scope: DrawScope,
) {
    // Read inside the Canvas draw block, so a new rotation value redraws without recomposing
    // StarField.
    val r = rotation.value
    stars.forEach { star ->
        val offsetY = star.y - r * star.drift
        // mod takes the divisor's sign: y = 0.2, r = 1, drift = 0.35 gives -0.15, which wraps to
        // 0.85.
        val wrappedY = offsetY.mod(1f) // wrap `offsetY` into [0, 1]
        val color = if (star.tinted) primary else Color.White
        scope.drawCircle(
            color = color,
            radius = star.radius,
            center = Offset(star.x * scope.size.width, wrappedY * scope.size.height),
            alpha = star.alpha,
        )
    }
}

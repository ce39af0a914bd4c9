package chat.noko.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import chat.noko.ui.motion.MotionConfigLocal
import chat.noko.ui.motion.rememberSparkleBob
import chat.noko.ui.motion.rememberSparklePhase
import kotlin.math.PI
import kotlin.math.sin

/** One sparkle star: offset from the mascot's centre in dp, twinkle phase offset and size in dp. */
data class SparkleSpec(
    val x: Float,
    val y: Float,
    val phase: Float,
    val size: Float,
)

/** Default five-star layout around the mascot. */
private val defaultSparkles: List<SparkleSpec> = listOf(
    SparkleSpec(x = -72f, y = -40f, phase = 0.00f, size = 5f),
    SparkleSpec(x = 64f, y = -58f, phase = 0.22f, size = 4f),
    SparkleSpec(x = 84f, y = 10f, phase = 0.41f, size = 6f),
    SparkleSpec(x = -58f, y = 42f, phase = 0.60f, size = 4f),
    SparkleSpec(x = 10f, y = -84f, phase = 0.79f, size = 5f),
)

/**
 * Pop-in scale plus optional bob and sparkle-phase trackers for the mascot. With [visible] the
 * mascot starts shown and the scale snaps; the bob and phase trackers exist only when [visible] is
 * false and pane back is enabled.
 */
@Composable
fun rememberMascotFloat(visible: Boolean, label: String): PopBobState {
    var shown by remember { mutableStateOf(visible) }
    // Runs once, after the first composition. With visible false the target goes from 0 to 1 and
    // the pop animates in. With visible true it already starts at 1.
    LaunchedEffect(Unit) { shown = true }
    val target = if (shown) 1f else 0f
    val reduced = MotionConfigLocal.current.isReducedMotion
    // Only a mascot that starts hidden springs in. Under reduced motion, or when already visible,
    // the scale snaps.
    val spring = if (!reduced && !visible) {
        spring<Float>(dampingRatio = 0.5f, stiffness = 200f)
    } else snap<Float>()
    val pop = animateFloatAsState(targetValue = target, animationSpec = spring, label = "${label}Pop")
    // Bob and phase trackers are created only for a hidden-start mascot while pane back is
    // enabled. Otherwise they are null.
    val allowBob = nokoBg.current && !visible
    val bob = if (allowBob) rememberSparkleBob(label) else null
    val phase = if (allowBob) rememberSparklePhase(label) else null
    return PopBobState(pop = pop, bob = bob, phase = phase)
}

/**
 * The sparkle field + soft ground shadow drawn around the mascot.
 */
@Composable
fun SparkleFloatLayer(
    color: Color,
    pulseAlpha: () -> Float,
    rotationDeg: () -> Float,
    modifier: Modifier = Modifier,
    sparkles: List<SparkleSpec> = defaultSparkles,
    sparkleScale: Float = 1f,
    visible: Boolean = true,
) {
    Canvas(modifier.fillMaxSize()) { drawSparkles(visible, pulseAlpha, sparkleScale, color, rotationDeg, sparkles) }
}

private fun DrawScope.drawSparkles(
    visible: Boolean,
    pulseAlpha: () -> Float,
    sparkleScale: Float,
    color: Color,
    rotationDeg: () -> Float,
    sparkles: List<SparkleSpec>,
) {
    val canvasCenter = center

    // ground shadow below the mascot, pulsing with pulseAlpha
    if (visible) {
        // Maps a pulseAlpha of -1..1 onto 0..1. At pulse 0 the shadow is 44×7 dp with alpha 0.1.
        // At pulse 1 it is 70×11 dp with alpha 0.24.
        val pulse = (pulseAlpha() + 1f) / 2f // 0..1
        val shW = (44f + 26f * pulse).dp.toPx() * sparkleScale
        val shH = (7f + 4f * pulse).dp.toPx() * sparkleScale
        drawOval(
            color = color,
            topLeft = Offset(canvasCenter.x - shW / 2f, canvasCenter.y + 76.dp.toPx() * sparkleScale - shH / 2f),
            size = Size(shW, shH),
            alpha = 0.1f + 0.14f * pulse,
        )
    }

    // twinkling sparkles around the mascot — each twinkles on its own phase; skip the
    // near-invisible part of the twinkle.
    val phase = rotationDeg()
    for (sp in sparkles) {
        // One unit of phase plus sp.phase is a full twinkle cycle. At a sum of 0.25, sin is 1 and
        // t is 1.
        val t = (sin((phase + sp.phase) * 2f * PI.toFloat()) + 1f) / 2f // 0..1, bell-ish
        if (t < 0.08f) continue
        // The radius ranges from 60% to 100% of size. A 5 dp star at scale 1 spans 3.16 dp at t
        // 0.08 and 5 dp at t 1.
        val r = sp.size.dp.toPx() * sparkleScale * (0.6f + 0.4f * t) // swells with the twinkle
        val center = Offset(canvasCenter.x + sp.x.dp.toPx() * sparkleScale, canvasCenter.y + sp.y.dp.toPx() * sparkleScale)
        // Stroke width and dot radius stay 1.6 dp and ignore sparkleScale.
        val arm = 1.6f.dp.toPx()
        // 4-arm sparkle star with a dot at its center
        drawLine(Color.White, center - Offset(0f, r), center + Offset(0f, r), arm, StrokeCap.Round, alpha = 0.9f * t)
        drawLine(Color.White, center - Offset(r, 0f), center + Offset(r, 0f), arm, StrokeCap.Round, alpha = 0.9f * t)
        drawCircle(color, radius = arm, center = center, alpha = t)
    }
}

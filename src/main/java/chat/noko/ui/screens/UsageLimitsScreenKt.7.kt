/*
 * Turns animated Compose State<Float> values into drawing on a DrawScope or into transforms on a
 * GraphicsLayerScope, reading each value at the moment it is called. When these functions run
 * inside a draw or graphicsLayer lambda, a change in the state redraws the graphic. The drawing
 * has three parts: white arc trails sweeping around a hidden center above the canvas, two sparks
 * that appear only in set slices of a 0..1 cycle, and a flattened ring with a dot orbiting it.
 * Helpers that take a nullable state fall back to fixed defaults.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Tint used for the translucent halos of both the ring and its orbiting spot.
 */
private val warningColor = Color(0xFFEDE7FF)

private val lavenderTint = Color(0xFFD8CCFF)

internal fun drawDots(
    state: State<Float>,
    dots: List<SpinnerDot>,
    scope: DrawScope
) {
    val bw = scope.size
    // The center sits 0.9 × height above the top edge, so only the lower part of each circle can
    // reach into the canvas.
    val center = Offset(bw.width * 0.5f, -bw.height * 0.9f)
    val progress = state.value
    // A progress of 0..1 turns into a rotation of 0..360° that is added to every dot's own angle.
    var offsetAngle = progress * 360.0f

    val strokeWidth = with(scope) { 1.0f.dp.toPx() }
    val whiteArc = Color.White

    for (dot in dots) {
        val radius = bw.height * dot.scale()
        val offset = 0.0f

        val rawAngle = offset + dot.angle() + offsetAngle
        // Wrap the angle into [0, 360)
        val angle = rawAngle % 360.0f
        // Kotlin's % keeps the sign of the dividend, so negative results are shifted up by 360.
        // For example, -30 stays -30 after % and becomes 330, while 400 becomes 40.
        val fixed = if (angle == offset) {
            angle
        } else {
            if (java.lang.Math.signum(angle) == java.lang.Math.signum(360.0f)) {
                angle
            } else {
                angle + 360.0f
            }
        }

        // Only dots between 40° and 140° are drawn
        if (fixed < 40.0f || fixed > 140.0f) {
            // Compose measures angles clockwise from 3 o'clock, so 40°–140° is the downward-facing
            // window that dips into the canvas.
            continue
        }

        // Every arc of a dot shares this square bounding box, so its trail, tip and head stay on
        // one circle.
        val topLeft = Offset(center.x - radius, center.y - radius)
        val sz = Size(radius * 2, radius * 2)

        // Dim trail
        scope.drawArc(
            color = whiteArc,
            startAngle = fixed - dot.sweep(),
            sweepAngle = dot.sweep(),
            useCenter = false,
            topLeft = topLeft,
            size = sz,
            alpha = dot.alpha() * 0.1f,
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        )
        // Bright tip
        scope.drawArc(
            color = whiteArc,
            startAngle = fixed - dot.sweep() * 0.35f,
            sweepAngle = dot.sweep() * 0.35f,
            useCenter = false,
            topLeft = topLeft,
            size = sz,
            alpha = dot.alpha() * 0.22f,
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        )

        // Each arc ends at `fixed`, so the point head is placed at that same angle, converted to
        // radians for cos and sin.
        val rad = fixed * PI.toFloat() / 180.0f

        // Tiny point head at the tip
        val pRadius = with(scope) { 1.3f.dp.toPx() }
        val px = radius * cos(rad)
        val py = radius * sin(rad)
        scope.drawCircle(
            color = whiteArc,
            radius = pRadius,
            center = center + Offset(px, py),
            alpha = dot.alpha() * 0.5f
        )
    }
}

internal fun spinnerTail(rotation: State<Float>?): Float = rotation?.value ?: 0.0f

internal fun valueY(state: State<Float>?): Float =
    state?.value ?: 0.15f

internal fun drawSparks(
    sparkle: State<Float>,
    scope: DrawScope
) {
    val localR = sparkle.value

    // Spark 1: crosses right-to-left between 62% and 72% of the cycle.
    if (localR >= 0.62f && localR < 0.72f) {
        // localT runs from 0 to 1 across the 0.1-wide window, and sin(localT·π) fades the glow in
        // and out. At localR 0.67, localT is 0.5, the center is at (0.74w, 0.40h) and the
        // intensity is 1.
        val localT = (localR - 0.62f) / 0.1f
        val widthS = scope.size.width
        val heightS = scope.size.height
        val centerS = Offset(
            widthS * (0.88f - localT * 0.28f),
            heightS * (0.08f + localT * 0.64f)
        )
        // The tail points up and to the right, behind the spark's down-left path.
        val tailS = Offset(with(scope) { 34.0f.dp.toPx() }, -with(scope) { 26.0f.dp.toPx() })
        scope.drawProgressGlow(centerS, tailS, sin(localT * PI.toFloat()))
    }

    // Spark 2: crosses left-to-right between 18% and 28% of the cycle.
    if (localR >= 0.18f && localR < 0.28f) {
        val localT = (localR - 0.18f) / 0.1f
        val widthS = scope.size.width
        val heightS = scope.size.height
        val centerS = Offset(
            widthS * (0.12f + localT * 0.26f),
            heightS * (0.1f + localT * 0.6f)
        )
        // This tail is mirrored to point up-left, because this spark moves down and to the right.
        // The two windows do not overlap, so at most one spark is drawn at a time.
        val tailS = Offset(-with(scope) { 34.0f.dp.toPx() }, -with(scope) { 26.0f.dp.toPx() })
        scope.drawProgressGlow(centerS, tailS, sin(localT * PI.toFloat()))
    }
}

internal fun pulseValue(value: State<Float>?, reveal: State<Float>, graphicsScope: GraphicsLayerScope) {
    // A reveal of 0 gives scale 0.8 and alpha 0, and a reveal of 1 gives scale 1 and full alpha.
    val factor = 0.8f + (0.2f * reveal.value)
    graphicsScope.scaleX = factor
    graphicsScope.scaleY = factor
    graphicsScope.alpha = reveal.value
    graphicsScope.translationY = (value?.value ?: 0.0f) * with(graphicsScope) { 3.0f.dp.toPx() }
}

internal fun drawProgressRing(pulse: State<Float>?, scope: DrawScope) {
    val dashOffset = pulse?.value
    val fullLength = with(scope) { 54.0f.dp.toPx() } // Width of stroke ring
    val halfLength = with(scope) { 13.0f.dp.toPx() } // Height of stroke ring

    val yOffset = scope.center.y - with(scope) { 34.0f.dp.toPx() } // Raised above the canvas center
    val topLeft = Offset(scope.center.x - fullLength / 2, yOffset - halfLength / 2)
    val ringSize = Size(fullLength, halfLength)

    // Multiplying by 3 gives three full sine periods per unit of pulse, keeping glow between 0.85
    // and 1. A null pulse holds glow at 1 and draws no spot.
    val glow = if (dashOffset == null) 1.0f
        else 0.85f + 0.15f * sin(dashOffset * 3.0f * 2.0f * PI.toFloat())
    scope.drawOval(
        color = warningColor,
        topLeft = topLeft,
        size = ringSize,
        alpha = 0.25f * glow,
        style = Stroke(width = with(scope) { 7.0f.dp.toPx() })
    )
    // Drawn after the wide halo so the thin white stroke sits on top of it.
    scope.drawOval(
        color = Color.White,
        topLeft = topLeft,
        size = ringSize,
        alpha = 0.98f,
        style = Stroke(width = with(scope) { 3.5f.dp.toPx() })
    )

    if (dashOffset != null) {
        val progressTaskB = dashOffset * 3.0f
        val fractionTaskB = progressTaskB % 1.0f
        // The fraction is wrapped into [0, 1) in the same way as the dot angles. For example, a
        // dashOffset of 0.25 gives 0.75, which is an angle of 1.5π: the top of the ellipse, 6.5dp
        // above yOffset.
        val actualFractionTaskB =
            if (fractionTaskB == 0.0f || java.lang.Math.signum(fractionTaskB) == java.lang.Math.signum(1.0f)) fractionTaskB else fractionTaskB + 1.0f
        val angle = actualFractionTaskB * 2 * PI.toFloat()

        val spotX = scope.center.x + (fullLength / 2) * cos(angle)
        val spotY = yOffset + (halfLength / 2) * sin(angle)

        scope.drawCircle(
            color = warningColor,
            radius = with(scope) { 4.0f.dp.toPx() },
            center = Offset(spotX, spotY),
            alpha = 0.45f
        )
        scope.drawCircle(
            color = Color.White,
            radius = with(scope) { 2.0f.dp.toPx() },
            center = Offset(spotX, spotY),
            alpha = 0.95f
        )
    }
}

/**
 * Returns the sparkle value unchanged.
 */
private fun starCount(sparkle: State<Float>): Float = sparkle.value

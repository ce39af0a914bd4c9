/*
 * Provides animated Compose pieces for the usage limits screen: a rotating field of random dots, a
 * headline with a moving gradient, and a floating mascot hero. Each piece reads an animation value
 * from a remember helper and passes it to a Canvas, a brush or a graphics layer.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.DrawableKey
import chat.noko.shared.strings.MarkDrawables
import chat.noko.ui.components.SparkleFloatLayer
import chat.noko.ui.components.rememberMascotFloat
import chat.noko.ui.motion.rememberHeadlineShimmer
import chat.noko.ui.motion.rememberStarTrailsRotation
import kotlin.random.Random
import org.jetbrains.compose.resources.painterResource
import chat.noko.shared.strings.Res

/**
 * Tints the sparkle layer behind the hero.
 */
private val warningColor = Color(0xFFEDE7FF)

/**
 * Forms both outer stops of the headline gradient, with white in the middle.
 */
private val CriticalColor = Color(0xFFD8CCFF)

@Composable
internal fun StarTrails(paused: Boolean, modifier: Modifier = Modifier) {
    // The dots are remembered, so they keep their layout across recompositions; the seed comes
    // from Random.nextInt(), so each new composition gets a different layout.
    val dots = remember {
        val random = Random(Random.nextInt())
        // Each of the 48 dots takes an angle in 0–360, then values in 0.9–1.9, 8–16 and 0.4–1.0.
        List(48) { SpinnerDot(random.nextFloat() * 360f, 0.9f + random.nextFloat(), 8f + random.nextFloat() * 8f, 0.4f + random.nextFloat() * 0.6f) }
    }

    // The rotation helper is enabled only while paused is false.
    val rotation = rememberStarTrailsRotation(enabled = !paused)

    Canvas(modifier) { drawDots(rotation, dots, this) }
}

@Composable
internal fun ShimmerHeadline(text: String, plain: Boolean, modifier: Modifier = Modifier) {
    val base = MaterialTheme.typography.titleMedium
    // The plain path returns before rememberHeadlineShimmer is called, so no shimmer animation is
    // created.
    if (plain) {
        Text(text, modifier = modifier, style = base, color = Color.White, textAlign = TextAlign.Center)
        return
    }

    val transition = rememberHeadlineShimmer()
    val t by transition
    // The shift spans three band widths; for example, t = 0.5 gives shift 720, so the gradient
    // runs from x = 240 to 720.
    val shift = t * 480f * 3f

    // A 480px-wide gradient band sweeps across the text as the shimmer progresses.
    val brush = Brush.linearGradient(listOf(CriticalColor, Color.White, CriticalColor), start = Offset(-480f + shift, 0f), end = Offset(shift, 160f))

    // The brush in the style colours the text, so no color argument is passed.
    Text(text, modifier = modifier, style = base.copy(brush = brush), textAlign = TextAlign.Center)
}

@Composable
internal fun HaloHero(active: Boolean) {
    val m = rememberMascotFloat(active, label = "halo")
    val pop = m.pop
    val bob = m.bob
    val phase = m.phase

    Box(Modifier.fillMaxWidth().height(150.dp), contentAlignment = Alignment.Center) {
        SparkleFloatLayer(color = warningColor, pulseAlpha = { spinnerTail(bob) }, rotationDeg = { valueY(phase) }, modifier = Modifier.alpha(0.75f))

        // Sparks are drawn only when phase is non-null.
        phase?.let { Canvas(Modifier.matchParentSize()) { drawSparks(it, this) } }
        // The layer moves the ring and the image together, while the sparkle layer stays in place.
        Box(Modifier.size(140.dp).graphicsLayer { pulseValue(bob, pop, this) }, contentAlignment = Alignment.Center) {
            Canvas(Modifier.matchParentSize()) { drawProgressRing(phase, this) }
            Image(painterResource(MarkDrawables.getMarkDrawable(Res.drawable)), contentDescription = null, modifier = Modifier.size(140.dp))
        }
    }
}

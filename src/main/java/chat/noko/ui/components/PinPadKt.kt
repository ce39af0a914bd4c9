/*
 * Draws a PIN entry pad: a row of dots that shows how many digits have been typed, with a 3×4 grid
 * of round keys below it. PinPad passes only pin.length to PinDots and forwards the key callbacks
 * to PinKeys. It keeps no PIN state, so the caller owns the string and must update it from onKey
 * and onBackspace before the dots change. A nonzero dotExtra starts a shake of the dot row. The
 * instant flag is passed to every spec resolver, and it also turns the shake off.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3ExpressiveApi::class)

package chat.noko.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.toShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.graphics.shapes.RoundedPolygon
import chat.noko.ui.motion.MotionConfigLocal
import chat.noko.ui.motion.resolveFastSpec
import chat.noko.ui.motion.resolveSpec
import chat.noko.ui.motion.pulseLoop
import chat.noko.ui.platform.rememberNokoHaptics

@Composable
fun PinPad(
    pin: String, dotCount: Int, dotExtra: Int,
    enabled: Boolean, instant: Boolean,
    onKey: (Char) -> Unit, onBackspace: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(28.dp),
    ) {
        // Digits are never shown, only the count. If pin is longer than dotCount, every dot is
        // filled and no extra dots appear.
        PinDots(filled = pin.length, total = dotCount, extra = dotExtra, instant = instant)
        PinKeys(enabled = enabled, instant = instant, onKey = onKey, onBackspace = onBackspace)
    }
}

@Composable
private fun PinDots(filled: Int, total: Int, extra: Int, instant: Boolean) {
    // The offset in dp is driven by pulseLoop and read inside the offset lambda below, so its
    // changes move the row during placement without recomposing PinDots.
    val shake = remember { Animatable(0f) }
    // The effect is keyed on extra, so each change cancels any running loop. A new nonzero value
    // starts pulseLoop again, while 0 or instant mode starts nothing.
    LaunchedEffect(extra) { if (extra != 0 && !instant) pulseLoop(shake) }
    val shapes = dotShapes()
    Row(
        // Horizontal shake offset of the whole dot row.
        modifier = Modifier.offset { IntOffset(shake.value.dp.roundToPx(), 0) },
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Shapes cycle by index, so with 8 dots, dot 6 gets shapes[0] again and dot 7 gets
        // shapes[1]. Dot i is filled when i < filled, so filled = 3 fills dots 0 to 2.
        repeat(total) { i ->
            PinDot(polygon = shapes[i % shapes.size], isFilled = i < filled, instant = instant)
        }
    }
}

@Composable
private fun PinDot(polygon: RoundedPolygon, isFilled: Boolean, instant: Boolean) {
    val motion = MotionConfigLocal.current
    val spec = resolveSpec<Float>(motion, instant)
    // An empty dot sits at 40% size, rotated -70 degrees. Filling it grows it and turns it
    // upright, and both animations use the same spec so they run together.
    val scale by animateFloatAsState(targetValue = if (isFilled) 1f else 0.4f, animationSpec = spec)
    val rotation by animateFloatAsState(targetValue = if (isFilled) 0f else -70f, animationSpec = spec)
    val bg = if (isFilled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
    val shape = polygon.toShape()
    // An empty dot is drawn as a circle, and the polygon shape applies only once the dot is
    // filled.
    Box(
        modifier = Modifier
            .size(26.dp)
            .graphicsLayer { scaleX = scale; scaleY = scale; rotationZ = rotation }
            .background(bg, if (isFilled) shape else CircleShape),
    )
}

@Composable
private fun PinKeys(enabled: Boolean, instant: Boolean, onKey: (Char) -> Unit, onBackspace: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        listOf("123", "456", "789").forEach { row ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                row.forEach { d ->
                    val onPress = remember(onKey, d) { { onKey(d) } }
                    PinKey(enabled = enabled, instant = instant, onClick = onPress) {
                        Text(
                            text = d.toString(),
                            style = MaterialTheme.typography.headlineSmall,
                        )
                    }
                }
            }
        }
        val zeroKey = remember(onKey) { { onKey('0') } }
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // This blank cell is the same 72.dp as a key, so 0 sits under 8 and backspace sits
            // under 9.
            Spacer(Modifier.size(72.dp))
            PinKey(enabled = enabled, instant = instant, onClick = zeroKey, content = PinPadContent.zeroLabel)
            // isFilled = false keeps backspace transparent until it is pressed.
            PinKey(enabled = enabled, instant = instant, isFilled = false, onClick = onBackspace, content = PinPadContent.backspaceIcon)
        }
    }
}

/**
 * A round keypad key that shrinks and takes the primary container color while held.
 * Empty keys (isFilled = false) have a transparent background.
 */
@Composable
private fun PinKey(
    enabled: Boolean,
    instant: Boolean,
    isFilled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val haptics = rememberNokoHaptics()

    // The pointer handler below sets this flag, not the Surface, and the flag drives both the
    // shrink and the color change.
    var pressed by remember { mutableStateOf(false) }
    val motion = MotionConfigLocal.current
    val scale by animateFloatAsState(
        targetValue = if (pressed) 0.88f else 1f,
        animationSpec = resolveSpec(motion, instant),
    )
    val bg = if (isFilled) MaterialTheme.colorScheme.surfaceContainerHighest else Color.Transparent
    val targetColor = if (pressed) MaterialTheme.colorScheme.primaryContainer else bg
    // The color uses the fast spec while the scale uses the normal one, so the tint settles before
    // the shrink finishes.
    val animatedContainerColor by animateColorAsState(targetColor, animationSpec = resolveFastSpec(motion, instant))

    Surface(
        onClick = {
            onClick()
        },
        modifier = Modifier
            .size(72.dp)
            .pointerInput(enabled) {
                if (!enabled) return@pointerInput
                awaitEachGesture {
                    // requireUnconsumed = false lets the down event register even if another
                    // handler has already consumed it.
                    awaitFirstDown(requireUnconsumed = false)
                    pressed = true
                    // pressed is cleared both on release and when the gesture is cancelled.
                    waitForUpOrCancellation()
                    pressed = false
                }
            }
            .graphicsLayer { scaleX = scale; scaleY = scale },
        enabled = enabled,
        shape = CircleShape,
        color = animatedContainerColor,
        contentColor = MaterialTheme.colorScheme.onSurface,
    ) {
        Box(contentAlignment = Alignment.Center) {
            content()
        }
    }
}


/**
 * The list holds six shapes, and PinDots indexes it modulo its size.
 */
@Composable
private fun dotShapes(): List<RoundedPolygon> =
    listOf(
        MaterialShapes.Gem,
        MaterialShapes.Cookie4Sided,
        MaterialShapes.Clover4Leaf,
        MaterialShapes.Cookie6Sided,
        MaterialShapes.Sunny,
        MaterialShapes.Puffy,
    )

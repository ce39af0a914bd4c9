/*
 * Runs a step-by-step spotlight tour over the screen. Modifier.trackBounds stores each tagged
 * composable's root-space bounds in AnchorRegistry.anchorBounds under a string key.
 * GuideTourOverlay looks up the current step's anchorKey there and shifts those bounds into its
 * own coordinates. It then clears a padded rounded hole in a dark scrim and places the step card
 * on the other side of that hole. The step index survives recreation through rememberSaveable. A
 * tap anywhere or the main button advances, and onDismiss(true) fires on the last step while the
 * dismiss label calls onDismiss(false).
 */
package chat.noko.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import chat.noko.ui.platform.rememberNokoHaptics

/** Records [key]'s root-space bounds each layout so the tour can spotlight it. */
fun Modifier.trackBounds(key: String): Modifier =
    onGloballyPositioned { AnchorRegistry.anchorBounds[key] = it.boundsInRoot() }

/**
 * The guided walkthrough: a scrim with a rounded-rect spotlight cut over the current
 * step's anchor and a step card anchored above or below it. Tapping anywhere advances; the
 * dismiss label skips.
 */
@Composable
fun GuideTourOverlay(
    steps: List<TourStep>,
    nextLabel: String,
    finishLabel: String,
    dismissLabel: String,
    onDismiss: (advancedToEnd: Boolean) -> Unit,
) {
    // With no steps nothing is drawn and onDismiss is never called, so the caller must handle
    // hiding the tour itself.
    if (steps.isEmpty()) return
    val index = rememberSaveable { mutableIntStateOf(0) }
    val haptics = rememberNokoHaptics()
    // Clamps a saved index that may exceed a shorter list, e.g. index 4 with three steps shows
    // steps[2].
    val step = steps[index.intValue.coerceIn(steps.indices)]
    // Starts at Offset.Zero, so until the first onGloballyPositioned callback below, the bounds
    // are used as if the overlay sat at the root origin.
    val overlayOffset = remember { mutableStateOf(Offset.Zero) }
    // registry bounds are root-space; our canvas may not start at the window origin,
    // so shift them into our coordinate space before cutting the spotlight
    val target = step.anchorKey?.let { AnchorRegistry.anchorBounds[it] }?.translate(-overlayOffset.value)

    // On the last step the index is not incremented; onDismiss(true) is called instead. A tap
    // arriving before the caller removes the overlay calls it again.
    fun advance() {
        if (index.intValue >= steps.lastIndex) onDismiss(true) else index.intValue++
    }

    // Keying pointerInput on the index restarts the tap detector for each step, and the whole
    // overlay consumes taps, so the content underneath cannot be touched.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { overlayOffset.value = it.boundsInRoot().topLeft }
            .pointerInput(index.intValue) { detectTapGestures { advance() } },
    ) {
        val density = LocalDensity.current
        // scrim with a clear rounded-rect cut-out over the target (offscreen layer = real clearing)
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen),
        ) {
            // Fills the layer with 68% black; the hole below only punches through because the
            // offscreen layer isolates BlendMode.Clear from content behind it.
            drawRect(Color.Black.copy(alpha = 0.68f))
            target?.let { hole ->
                val pad = 8.dp.toPx()
                // Grows the target by pad on every side, e.g. at density 2 the pad is 16px, so a
                // 100x40px anchor at (50,60) clears a 132x72px hole starting at (34,44).
                drawRoundRect(
                    color = Color.Transparent,
                    topLeft = Offset(hole.left - pad, hole.top - pad),
                    size = Size(hole.width + pad * 2f, hole.height + pad * 2f),
                    cornerRadius = CornerRadius(16.dp.toPx(), 16.dp.toPx()),
                    blendMode = BlendMode.Clear,
                )
            }
        }

        val screenHeightPx = with(density) { maxHeight.toPx() }
        // Picks a screen edge from the target's vertical centre. With maxHeight 800px, a centre at
        // 300px aligns to TopCenter, and 500px aligns to BottomCenter.
        val cardAlignment = when {
            target == null -> Alignment.Center
            target.center.y < screenHeightPx / 2f -> Alignment.TopCenter
            else -> Alignment.BottomCenter
        }
        val cardInset = with(density) {
            when {
                target == null -> 0.dp
                // The top case is pushed down to 20dp below the target's bottom. The bottom case
                // is lifted to 20dp above the target's top, e.g. maxHeight 800dp with target top
                // 600dp gives 220dp.
                target.center.y < screenHeightPx / 2f -> target.bottom.toDp() + 20.dp
                else -> (maxHeight - target.top.toDp()) + 20.dp
            }
        }
        // At most one of topPad and bottomPad is non-zero, using the same half-screen test as
        // cardAlignment; a null target gets inset 0, so the card sits centred with no extra
        // padding.
        val topPad = if (target != null && target.center.y < screenHeightPx / 2f) cardInset else 0.dp
        val bottomPad = if (target == null || target.center.y >= screenHeightPx / 2f) cardInset else 0.dp

        Surface(
            modifier = Modifier
                .align(cardAlignment)
                .padding(start = 24.dp, end = 24.dp, top = topPad, bottom = bottomPad)
                .fillMaxWidth(),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.surfaceContainerHigh,
            tonalElevation = 6.dp,
        ) {
            Column(modifier = Modifier.padding(20.dp)) {
                Text(step.title, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(6.dp))
                Text(
                    step.body,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Spacer(Modifier.height(14.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    NokoTextButton(dismissLabel, onClick = { onDismiss(false) })
                    Spacer(Modifier.weight(1f))
                    // step dots
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // One dot per step; the current step's dot is larger (7dp vs 5dp) and uses
                        // the primary colour.
                        steps.indices.forEach { dot ->
                            Box(
                                modifier = Modifier
                                    .size(if (dot == index.intValue) 7.dp else 5.dp)
                                    .background(
                                        if (dot == index.intValue) {
                                            MaterialTheme.colorScheme.primary
                                        } else {
                                            MaterialTheme.colorScheme.outlineVariant
                                        },
                                        CircleShape,
                                    ),
                            )
                        }
                    }
                    Spacer(Modifier.weight(1f))
                    // Shares advance with the tap handler, so on the last step the finishLabel
                    // button ends the tour through onDismiss(true).
                    Button(
                        onClick = ::advance,
                        shapes = ButtonDefaults.shapes(),
                    ) { Text(if (index.intValue >= steps.lastIndex) finishLabel else nextLabel) }
                }
            }
        }
    }
}

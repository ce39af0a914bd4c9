/*
 * Turns mouse-wheel scrolling into zoom. Each scroll event scales the shared zoom value
 * exponentially and clamps it to 1..6. It then re-clamps the pan offset for the new scale and
 * consumes the event.
 */
package chat.noko.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.unit.IntSize
import kotlin.math.exp

internal suspend fun AwaitPointerEventScope.ScrollZoomGesture(
    isZoomLocked: MutableState<Boolean>,
    contentSize: MutableState<IntSize>,
    viewportSize: MutableState<IntSize>,
    zoomScale: MutableState<Float>,
    panOffset: MutableState<Offset>,
) {
    // The loop never returns on its own; it ends only when the gesture coroutine is cancelled.
    while (true) {
        val event = awaitPointerEvent()
        // Scrolling is ignored while zoom is locked, before the content size is known, or while
        // either viewport side is 0.
        if (event.type == PointerEventType.Scroll && !isProcessing(isZoomLocked) && readImageSize(contentSize) != null && readSizeValue(viewportSize).width > 0 && readSizeValue(viewportSize).height > 0) {
            val scrollDelta = event.changes.fold(0f) { acc, change -> acc + change.scrollDelta.y }
            if (scrollDelta != 0f) {
                // Example: a delta of 1 multiplies by exp(-0.12) ≈ 0.887, taking 2 to about 1.77.
                // Negative deltas zoom in.
                val newScale = (readScale(zoomScale) * exp(-scrollDelta * 0.12f)).coerceIn(1f, 6f)
                setScale(zoomScale, newScale)
                // The offset is clamped against the scale just written, so the pan stays valid for
                // the new zoom.
                setOffsetValue(
                    panOffset,
                    clampOffsetValue(
                        contentSize = contentSize,
                        viewportSize = viewportSize,
                        offset = readOffset(panOffset),
                        scale = readScale(zoomScale),
                    )
                )
                event.changes.forEach { it.consume() }
            }
        }
    }
}

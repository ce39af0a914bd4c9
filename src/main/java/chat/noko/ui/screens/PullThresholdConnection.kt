package chat.noko.ui.screens

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import chat.noko.ui.motion.animateValue
import kotlin.math.abs

/**
 * Threshold-activated pull for a list at rest. This drives an offset directly, **arms** past
 * [thresholdPx], fires [onTrigger] **once on release**, then springs back. It's a
 * [NestedScrollConnection], so a drag only starts the pull from overscroll of a list that did not
 * scroll on the same touch.
 *
 * A detent ([onDetent]) marks each sixth of [thresholdPx] the pull crosses, and [onArmed] fires
 * when the gesture arms.
 *
 * @param thresholdPx arm + fire distance in px.
 * @param enabled when false no pull is tracked.
 * @param reduceMotion when true skip the spring-back animation (snap to 0 immediately).
 */
class PullThresholdConnection(
    private val enabled: () -> Boolean,
    private val thresholdPx: () -> Float,
    private val reduceMotion: () -> Boolean,
    private val onArmed: () -> Unit,
    private val onTrigger: () -> Unit,
    /** Detent strength (0.2 to 0.6) as the drag advances; caller maps it to native feedback. */
    private val onDetent: (Float) -> Unit,
) : NestedScrollConnection {
    /** Pulled distance (px) driven into the row offset. */
    var offset by mutableFloatStateOf(0f)
        private set
    private var armed by mutableStateOf(false)
    val isArmed: Boolean get() = armed
    private var suppressed = false

    /** Move the live offset by -[delta] and emit a detent tick if it crossed a stage. */
    private fun dragBy(delta: Float) {
        val before = offset
        val wasArmed = armed
        update(offset - delta)
        // Arming itself is the feedback for this step; no extra detent.
        if (armed != wasArmed) return
        val step = thresholdPx() / 6f
        // A threshold of zero or less gives no detents and avoids dividing by zero.
        if (step <= 0f) return
        // A detent fires when the pull enters a new sixth of the threshold. With a threshold of
        // 120 the step is 20, so a move from 35 to 45 crosses into stage 2. The strength is then
        // 0.2 + 0.4 × (45 / 120) = 0.35.
        if ((offset / step).toInt() != (before / step).toInt()) {
            val frac = (offset / thresholdPx()).coerceIn(0f, 1f)
            onDetent(0.2f + (0.6f - 0.2f) * frac)
        }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Only user drags in the positive y direction can unwind the pull. Other drags go straight
        // to the list.
        if (source != NestedScrollSource.UserInput || available.y <= 0f) return Offset.Zero
        // Scrolling back past the pull → unwind the offset before letting the list move.
        if (offset > 0f) {
            // At most the current offset is consumed, so the pull lands exactly at 0. With an
            // offset of 10 and 25 available, 10 is consumed and the list gets 15.
            val consumeUp = minOf(available.y, offset)
            dragBy(consumeUp)
            return Offset(0f, consumeUp)
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (source != NestedScrollSource.UserInput) return Offset.Zero
        // The list scrolled on this touch — never hijack this gesture as a pull.
        if (abs(consumed.y) > 0.5f && offset <= 0f) {
            // This stays set for the rest of the touch and is cleared only in onPreFling.
            suppressed = true
            return Offset.Zero
        }
        if (available.y >= 0f || suppressed || !enabled()) return Offset.Zero
        // Overscroll on an un-scrolled list: the pull grows by the whole delta, which is consumed.
        dragBy(available.y)
        return Offset(0f, available.y)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // Each release starts the next gesture unsuppressed.
        suppressed = false
        // With no pull to release, zero is returned so the fling reaches the list.
        if (offset <= 0f) return Velocity.Zero
        // The trigger fires before the spring-back starts, and only if the pull was still armed at
        // release.
        if (armed) onTrigger()
        // Spring back to rest, or snap when motion is reduced.
        if (reduceMotion()) update(0f) else animateValue(offset, ::update)
        // The whole velocity is consumed, so the list does not fling after a pull.
        return available
    }

    /** Set the offset (never below 0) and fire [onArmed] when it first reaches [thresholdPx]. */
    private fun update(value: Float) {
        offset = value.coerceAtLeast(0f)
        // Armed is recomputed on every update. Falling back below the threshold disarms it, and
        // crossing again fires onArmed again.
        val armedNow = offset >= thresholdPx()
        if (armedNow && !armed) onArmed()
        armed = armedNow
    }

}

/*
 * Runs a press-and-hold gesture. press starts a frame-driven coroutine that ramps pulse from 0 to
 * 1, shakes the element through modifier and calls onPulse at shrinking intervals until onConfirm
 * fires. release cancels that coroutine, emits a cancel for the recorded press and zeroes all
 * motion state. A new press is accepted only after release has cleared isPressed.
 */
package chat.noko.ui.motion

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.PI
import kotlin.math.sin

class HoldMotionState internal constructor(
    private val scope: CoroutineScope,
    private val interactionSource: MutableInteractionSource,
    private val canHold: () -> Boolean,
    private val reducedMotion: () -> Boolean,
    private val onPulse: (Float) -> Unit,
    private val onConfirm: () -> Unit,
) {
    private var job: Job? = null
    private var pressInteraction: PressInteraction.Press? = null

    var isPressed by mutableStateOf(false)
        private set

    var pulse by mutableFloatStateOf(0f)
        private set

    private var shake by mutableFloatStateOf(0f)

    /**
     * The graphicsLayer block reads shake, so each frame's change re-runs only this layer and does
     * not recompose. Reduced motion keeps the offset at zero.
     */
    val modifier: Modifier = Modifier.graphicsLayer {
        translationX = if (reducedMotion()) 0f else shake.dp.toPx()
    }

    fun press(downPosition: Offset): Boolean {
        // Returns false with no side effects when a hold is already active or canHold refuses it.
        if (isPressed || !canHold()) return false
        val interaction = PressInteraction.Press(downPosition)
        interactionSource.tryEmit(interaction)
        pressInteraction = interaction
        isPressed = true
        pulse = 0f
        shake = 0f
        onPulse(MIN_PULSE)
        // UNDISPATCHED runs the body at once up to the first frame wait. startedAt is that frame's
        // time, so elapsed is counted in frame time.
        job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            val startedAt = withFrameNanos { it }
            var nextPulseAt = HOLD_PULSE_NANOS
            while (isPressed) {
                val elapsed = withFrameNanos { it } - startedAt
                if (!canHold()) {
                    release()
                    return@launch
                }

                // The ramp is linear: at 1.25 s elapsed pulse is 0.5, and it reaches 1 at 2.5 s,
                // the moment the hold confirms.
                pulse = (elapsed / PULSE_RAMP_NANOS.toDouble()).toFloat().coerceIn(0f, 1f)
                shake = if (reducedMotion()) {
                    0f
                } else {
                    val progress = elapsed.toDouble() / NANOS_PER_SECOND.toDouble()
                    // A phase of 5p + 1.6p² raises the frequency from 5 Hz to 13 Hz at 2.5 s. The
                    // amplitude grows from 0.25 dp to 3 dp, and at pulse 0.5 it is about 0.94 dp.
                    val oscillation = sin(
                        TWO_PI *
                            ((progress * 5.0) + (progress * 1.6 * progress)),
                    )
                    oscillation.toFloat() * (0.25f + 2.75f * pulse * pulse)
                }
                if (elapsed >= HOLD_DURATION_NANOS) {
                    shake = 0f
                    onConfirm()
                    return@launch
                }
                if (elapsed >= nextPulseAt) {
                    onPulse(MIN_PULSE + (0.73f * pulse))
                    // Pulse interval shrinks from 300 ms towards 70 ms as the hold progresses
                    nextPulseAt = elapsed + (300L - (230f * pulse).toLong()) * 1_000_000L
                }
            }
        }
        return true
    }

    fun release() {
        job?.cancel()
        job = null
        // Cancel rather than Release is emitted, so indications reading the source see the press
        // as abandoned.
        pressInteraction?.let { interactionSource.tryEmit(PressInteraction.Cancel(it)) }
        pressInteraction = null
        isPressed = false
        pulse = 0f
        shake = 0f
    }

    private companion object {
        const val HOLD_DURATION_NANOS = 2_500_000_000L
        const val HOLD_PULSE_NANOS = 300_000_000L
        const val PULSE_RAMP_NANOS = 2_500_000_000L
        const val NANOS_PER_SECOND = 1_000_000_000.0
        const val TWO_PI = 2.0 * PI
        const val MIN_PULSE = 0.12f
    }
}

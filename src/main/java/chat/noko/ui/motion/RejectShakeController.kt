/*
 * Shakes an element sideways after a rejection. reject calls onReject and then startShake, which
 * animates offsetPx in a coroutine on scope, and offsetModifier reads offsetPx so the element that
 * uses it moves. At most one shake job is kept at a time, and reduced motion skips or stops the
 * shake with the offset left at zero.
 */
package chat.noko.ui.motion

import androidx.compose.animation.core.animate
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RejectShakeController(
    private val scope: CoroutineScope,
    private val onReject: () -> Unit,
    private var reducedMotion: Boolean
) {
    private var job: Job? = null
    private var offsetPx by mutableFloatStateOf(0f)

    /**
     * Reading offsetPx inside the offset lambda moves the element without recomposing it; the
     * float is truncated toward zero to whole pixels.
     */
    val offsetModifier: Modifier = Modifier.offset {
        IntOffset(offsetPx.toInt(), 0)
    }

    fun startShake() {
        // Cancelling and zeroing first makes a repeated rejection restart from rest, not run two
        // animations writing offsetPx.
        job?.cancel()
        job = null
        offsetPx = 0f

        if (reducedMotion) return

        job = scope.launch {
            // Start and end are both 0f, so the element finishes at rest; any movement in between
            // comes from shakeSpec.
            animate(
                initialValue = 0f,
                targetValue = 0f,
                animationSpec = shakeSpec,
                block = { value, _ -> offsetPx = value }
            )
        }
    }

    fun reject() {
        onReject()
        startShake()
    }

    fun setReducedMotion(reduced: Boolean) {
        // Only a change acts: turning reduced motion on stops a running shake and snaps back,
        // while turning it off only affects later shakes.
        if (reducedMotion != reduced) {
            reducedMotion = reduced
            if (reduced) {
                job?.cancel()
                job = null
                offsetPx = 0f
            }
        }
    }
}

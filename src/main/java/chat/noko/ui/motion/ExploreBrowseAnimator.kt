package chat.noko.ui.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Stable
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Owns two [Animatable]s and orchestrates the Explore browse
 * animation:
 *
 *  - [play] — drives fade-out → callback + one frame → [play]'s block
 *    → fade-in + pop-in (concurrent in full motion).
 *  - The caller observes [fadeOutAnimatable] and [popInAnimatable]
 *    values.
 *
 * Implementation notes:
 *
 *  - The [job] field is the one piece of mutable state. A new [play]
 *    call cancels the prior job and waits for it to finish.
 *
 *  - When a full-motion run ends, normally or not, both animatables
 *    are snapped back to 1 if either is below 1.
 */
@Stable
class ExploreBrowseAnimator {
    /** Grid fade: 1 → 0 before the block, 0 → 1 after it (full motion only). */
    val fadeOutAnimatable: Animatable<Float, AnimationVector1D> = Animatable(1f)

    /** Grid pop-in: snapped to 0 after the block, then 0 → 1 (full motion only). */
    val popInAnimatable: Animatable<Float, AnimationVector1D> = Animatable(1f)

    /**
     * Handle to the in-flight animation job. The next [play] call
     * cancels and joins it before starting.
     */
    private var job: Job? = null

    /**
     * Start the animation in [scope]. Cancels any in-flight play (the
     * new animation becomes the source of truth).
     *
     *  - Full motion: fade-out to 0.0 → [onBeforeFirstAnim] → one frame
     *    → [block] → pop-in to 1.0, concurrently with the fade back to 1.0.
     *  - Reduced motion: [onBeforeFirstAnim] → one frame → [block]; the
     *    animatables are not touched.
     */
    fun play(
        scope: kotlinx.coroutines.CoroutineScope,
        specs: NokoExploreBrowseSpecs,
        onBeforeFirstAnim: () -> Unit,
        block: suspend () -> Unit,
    ) {
        // Read the old job before overwriting the field. The new coroutine joins this local,
        // because by the time it runs, `job` already points at itself.
        val priorJob = job
        job =
            scope.launch {
                // Ensure the prior animation is fully cancelled before
                // we start driving the animatables. `cancelAndJoin`
                // guarantees the prior coroutine's `animateTo` calls
                // have stopped — any post-cancel snap happens before
                // it returns.
                priorJob?.cancelAndJoin()

                // This path returns without a finally. A cancelled full-motion predecessor has
                // already snapped both animatables back to 1 during the join above, so nothing is
                // left half-faded.
                if (specs.reduced) {
                    // Reduced motion: we deliberately do NOT animate the
                    // fade-out / pop-in Animatables.
                    onBeforeFirstAnim()
                    // Wait one frame before running the block.
                    withFrameNanos {}
                    block()
                    return@launch
                }
                // Full motion: fade-out → callback + frame → block → pop-in.
                try {
                    // If cancelled during this fade, neither callback nor block runs, and the
                    // finally restores 1.
                    fadeOutAnimatable.animateTo(0f, specs.fadeOut)
                    onBeforeFirstAnim()
                    // At least one frame passes between the callback and block.
                    withFrameNanos {}
                    block()
                    // Start the pop-in from 0 and run it in parallel
                    // with the fade back to 1.
                    popInAnimatable.snapTo(0f)
                    // `coroutineScope` returns only after the launched pop-in child also finishes,
                    // so the finally check sees settled values. A failure in either animation
                    // cancels the other.
                    coroutineScope {
                        launch {
                            popInAnimatable.animateTo(1f, specs.popIn)
                        }
                        fadeOutAnimatable.animateTo(1f, specs.fadeIn)
                    }
                } finally {
                    // Re-snap to 1.0 so a cancelled or failed run does
                    // not leave a partial state behind. The
                    // [withContext(NonCancellable)] lets the snaps
                    // complete even while this coroutine is cancelled.
                    if (fadeOutAnimatable.value < 1f || popInAnimatable.value < 1f) {
                        withContext(kotlinx.coroutines.NonCancellable) {
                            fadeOutAnimatable.snapTo(1f)
                            popInAnimatable.snapTo(1f)
                        }
                    }
                }
            }
    }
}

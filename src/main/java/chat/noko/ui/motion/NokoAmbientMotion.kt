package chat.noko.ui.motion

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

/*
 * Shared ambient loop animation helpers that honor reduced motion in one place.
 */

/**
 * Core private helper: an infinite-loop float [initialValue]->[targetValue]
 * with a fixed [durationMillis]+[delayMillis] tween.
 *
 * When [enabled] is false or the user has reduced motion on, no
 * `rememberInfiniteTransition` is created at all; a [State] mirroring
 * [restValue] is returned instead.
 */
@Composable
private fun rememberLoopFloat(
    label: String,
    initialValue: Float,
    targetValue: Float,
    restValue: Float,
    durationMillis: Int,
    delayMillis: Int,
    easing: Easing = LinearEasing,
    repeatMode: RepeatMode = RepeatMode.Restart,
    enabled: Boolean = true
): State<Float> {
    // Reading the composition local here means a reduced-motion change recomposes the caller and
    // switches branches.
    val motion = MotionConfigLocal.current
    // Leaving the looping branch drops the remembered transition, so re-enabling starts a fresh
    // loop from initialValue.
    if (motion.isReducedMotion || !enabled) return rememberUpdatedState(restValue)

    // The label only names the transition for tooling; it has no effect on playback.
    val transition = rememberInfiniteTransition(label = label)
    // With Reverse, one round trip is twice durationMillis, e.g. 700ms each way gives 1400ms for
    // the reasoning pulse. With Restart, the value jumps from targetValue back to initialValue, so
    // a 0f..1f rotation mapped to a full turn shows no visible jump.
    return transition.animateFloat(
        initialValue = initialValue,
        targetValue = targetValue,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis, delayMillis = delayMillis, easing = easing),
            repeatMode = repeatMode
        ),
        label = label
    )
}

/**
 * 3 staggered alpha/translationY dot loops for a typing indicator. Each dot
 * is delayed by index * 180ms so the dots cascade instead of pulsing in
 * unison.
 */
@Composable
fun rememberTypingDotsMotion(
    dotCount: Int = 3,
    enabled: Boolean
): List<NokoTypingDotMotion> {
    val motion = MotionConfigLocal.current
    // This path is checked separately because it builds its own transition instead of using
    // rememberLoopFloat.
    if (motion.isReducedMotion || !enabled) {
        // At rest the dots are fully opaque with no offset. A dotCount of 0 gives an empty list,
        // and a negative dotCount throws.
        return List(dotCount) {
            NokoTypingDotMotion(
                alpha = rememberUpdatedState(1f),
                offsetY = rememberUpdatedState(0f)
            )
        }
    }

    // One transition drives all 2 * dotCount animations, so every dot runs on the same clock.
    val transition = rememberInfiniteTransition(label = "typing")
    // The tween delay is part of each repetition: dot 0 takes 500ms per half-cycle, dot 1 takes
    // 180 + 500 = 680ms and dot 2 takes 860ms. The translationY values are negative, so each dot
    // moves up by at most 4f.
    return List(dotCount) { index ->
        NokoTypingDotMotion(
            alpha = transition.animateFloat(
                initialValue = 0.3f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 500,
                        delayMillis = index * 180,
                        easing = FastOutSlowInEasing
                    ),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "typing_alpha_$index"
            ),
            offsetY = transition.animateFloat(
                initialValue = 0f,
                targetValue = -4f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 500,
                        delayMillis = index * 180,
                        easing = FastOutSlowInEasing
                    ),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "typing_offset_$index"
            )
        )
    }
}

/** Reasoning indicator dot loop: alpha 0.55f <-> 1f at 700ms. */
@Composable
fun rememberReasoningPulse(enabled: Boolean): State<Float> = rememberLoopFloat(
    label = "reasoning_pulse",
    initialValue = 0.55f,
    targetValue = 1f,
    restValue = 1f,
    durationMillis = 700,
    delayMillis = 0,
    easing = FastOutSlowInEasing,
    repeatMode = RepeatMode.Reverse,
    enabled = enabled
)

/** Starfield rotation loop: raw 0f..1f over 90s, restarting. */
@Composable
fun rememberStarFieldRotation(enabled: Boolean = true): State<Float> = rememberLoopFloat(
    label = "starfield",
    initialValue = 0f,
    targetValue = 1f,
    restValue = 0f,
    durationMillis = 90_000,
    delayMillis = 0,
    enabled = enabled
)

/** Sparkle bob loop: -1f <-> 1f at 2600ms ease-in-out, labelled with [key]. */
@Composable
fun rememberSparkleBob(key: String, enabled: Boolean = true): State<Float> = rememberLoopFloat(
    label = key + "Bob",
    initialValue = -1f,
    targetValue = 1f,
    restValue = 0f,
    durationMillis = 2600,
    delayMillis = 0,
    easing = FastOutSlowInEasing,
    repeatMode = RepeatMode.Reverse,
    enabled = enabled
)

/** Sparkle phase drift loop: 0f..1f at 9000ms, labelled with [key]. */
@Composable
fun rememberSparklePhase(key: String, enabled: Boolean = true): State<Float> = rememberLoopFloat(
    label = key + "Phase",
    initialValue = 0f,
    targetValue = 1f,
    restValue = 0.5f,
    durationMillis = 9000,
    delayMillis = 0,
    enabled = enabled
)

/** Star trails rotation loop: 0f..1f over 240s, restarting. */
@Composable
fun rememberStarTrailsRotation(enabled: Boolean = true): State<Float> = rememberLoopFloat(
    label = "starTrails",
    initialValue = 0f,
    targetValue = 1f,
    restValue = 0f,
    durationMillis = 240_000,
    delayMillis = 0,
    enabled = enabled
)

/** Reasoning headline shimmer loop: 0f..1f at 2800ms. */
@Composable
fun rememberHeadlineShimmer(enabled: Boolean = true): State<Float> = rememberLoopFloat(
    label = "headlineShimmer",
    initialValue = 0f,
    targetValue = 1f,
    restValue = 0.5f,
    durationMillis = 2800,
    delayMillis = 0,
    enabled = enabled
)

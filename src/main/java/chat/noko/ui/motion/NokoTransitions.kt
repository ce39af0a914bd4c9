/*
 * Builds Compose enter, exit and content transitions whose timing comes from a MotionConfig, using
 * its effectsSpec for fades and its spatialSpec for movement and size. Public helpers either take
 * the config directly or, as composables, read it from MotionConfigLocal and remember a transition
 * lambda keyed on it, delegating to the private builders below. transitionSpec and the typing-dot
 * fade-out pick snap() themselves when isReducedMotion is set.
 */
package chat.noko.ui.motion

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.IntOffset

@Composable
fun motionFadeIn(): EnterTransition = fadeIn(MotionConfigLocal.current)

@Composable
fun motionFadeOut(): ExitTransition = fadeOut(MotionConfigLocal.current)

fun fadeIn(motion: MotionConfig, speed: MotionSpeed = MotionSpeed.DEFAULT): EnterTransition =
    androidx.compose.animation.fadeIn(motion.effectsSpec(speed))

fun fadeOut(motion: MotionConfig, speed: MotionSpeed = MotionSpeed.DEFAULT): ExitTransition =
    androidx.compose.animation.fadeOut(motion.effectsSpec(speed))

/**
 * Forward brings new content in from the right and sends old content out to the left, each shifted
 * by width divided by offsetDivisor. With width 800 and the default 8, both shift 100 px while
 * fading.
 */
fun slideTransition(
    motion: MotionConfig,
    forward: Boolean,
    offsetDivisor: Int = 8,
): ContentTransform {
    val slideSpec = motion.spatialSpec<IntOffset>()
    val fadeSpec = motion.effectsSpec<Float>()
    return androidx.compose.animation.slideInHorizontally(slideSpec) { (if (forward) it else -it) / offsetDivisor }
        .plus(androidx.compose.animation.fadeIn(fadeSpec))
        .togetherWith(
            androidx.compose.animation.slideOutHorizontally(slideSpec) { (if (forward) -it else it) / offsetDivisor }
                .plus(androidx.compose.animation.fadeOut(fadeSpec))
        )
}

/**
 * Ignores MotionSpeed and snaps under reduced motion; otherwise it is a fixed 300 ms tween.
 */
fun <T> transitionSpec(motion: MotionConfig): FiniteAnimationSpec<T> =
    if (motion.isReducedMotion) snap() else tween(300)

/**
 * The fade-out snaps under reduced motion or else takes 90 ms, fade-in and pop-in follow the
 * config's effects and spatial specs, and reduced mirrors the flag.
 */
fun typingDotMotion(motion: MotionConfig): NokoExploreBrowseSpecs =
    NokoExploreBrowseSpecs(
        fadeOut = if (motion.isReducedMotion) snap() else tween(90),
        fadeIn = motion.effectsSpec(),
        popIn = motion.spatialSpec(),
        reduced = motion.isReducedMotion,
    )

/**
 * Every shared-bounds change uses the default-speed spatial spec, whatever the start and end
 * rectangles are.
 */
fun boundsTransform(motion: MotionConfig): BoundsTransform =
    BoundsTransform { _, _ -> motion.spatialSpec(MotionSpeed.DEFAULT) }

@Composable
fun nokoStepTransition(): AnimatedContentTransitionScope<Int>.() -> ContentTransform {
    val motion = MotionConfigLocal.current
    // Keying remember on motion hands AnimatedContent the same lambda across recompositions until
    // the config changes.
    return remember<AnimatedContentTransitionScope<Int>.() -> ContentTransform>(motion) {
        { stepTransition(motion, this) }
    }
}

@Composable
fun <T> nokoPushTransition(): AnimatedContentTransitionScope<T>.() -> ContentTransform {
    val motion = MotionConfigLocal.current
    return remember<AnimatedContentTransitionScope<T>.() -> ContentTransform>(motion) {
        { pushTransition(motion, this) }
    }
}

@Composable
fun <T> nokoFadeSizeTransition(): AnimatedContentTransitionScope<T>.() -> ContentTransform {
    val motion = MotionConfigLocal.current
    return remember<AnimatedContentTransitionScope<T>.() -> ContentTransform>(motion) {
        { fadeSizeTransition(motion, this) }
    }
}

private fun stepTransition(
    motion: MotionConfig,
    scope: AnimatedContentTransitionScope<Int>,
): ContentTransform {
    // Equal steps count as backward, so the content then moves rightward.
    val forward = scope.targetState > scope.initialState
    return slideTransition(motion, forward)
}

/**
 * Incoming content fades in while growing from 92% scale, and outgoing content only fades, with no
 * scale-out.
 */
private fun <T> pushTransition(
    motion: MotionConfig,
    scope: AnimatedContentTransitionScope<T>,
): ContentTransform =
    (
        androidx.compose.animation.fadeIn(motion.effectsSpec()) +
            androidx.compose.animation.scaleIn(
                motion.spatialSpec(),
                initialScale = 0.92f,
            )
        ).togetherWith(
        androidx.compose.animation.fadeOut(motion.effectsSpec()),
    )

/**
 * clip = false lets content draw beyond the container while its size animates on the spatial spec.
 */
private fun <T> fadeSizeTransition(
    motion: MotionConfig,
    scope: AnimatedContentTransitionScope<T>,
): ContentTransform =
    with(scope) {
        (
            androidx.compose.animation.fadeIn(motion.effectsSpec()) togetherWith
                androidx.compose.animation.fadeOut(motion.effectsSpec())
            ).using(
            SizeTransform(clip = false) { _, _ -> motion.spatialSpec() },
        )
    }

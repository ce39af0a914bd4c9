/*
 * Builds the animation specs for message and pane motion and the transition played when
 * AnimatedContent switches message branches. panePositionSpec and the branch transition switch to
 * snap() when reduced motion is on or the change is marked instant, while the other spring helpers
 * return the same spring either way.
 */
package chat.noko.ui.motion

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.IntSize

fun fastSpringSpec(motionConfig: MotionConfig): FiniteAnimationSpec<Float> =
    spring(stiffness = Spring.StiffnessMediumLow)

/** A spring with the given bounce, at medium stiffness like [panePositionSpec]. */
fun bouncySpringSpec(
    motionConfig: MotionConfig,
    dampingRatio: Float,
): FiniteAnimationSpec<Float> = spring(dampingRatio = dampingRatio, stiffness = Spring.StiffnessMedium)

/**
 * Reduced motion or an instant move jumps straight to the target; otherwise a medium-bouncy spring
 * overshoots slightly before settling.
 */
fun panePositionSpec(
    motionConfig: MotionConfig,
    instant: Boolean,
): FiniteAnimationSpec<Float> =
    if (motionConfig.isReducedMotion || instant) snap() else spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMedium)

fun sizeSpringSpec(motionConfig: MotionConfig): FiniteAnimationSpec<IntSize> =
    spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessHigh)

/**
 * Swings from the current value to 6 and -6 three times, then back to 0: seven 40 ms tweens, about
 * 280 ms in all.
 */
suspend fun Animatable<Float, *>.shake() {
    repeat(3) {
        animateTo(6f, tween(40))
        animateTo(-6f, tween(40))
    }
    animateTo(0f, tween(40))
}

@Composable
fun nokoMessageBranchTransition(
    direction: Int,
    instant: Boolean,
): AnimatedContentTransitionScope<Int>.() -> ContentTransform {
    val motionConfig = MotionConfigLocal.current
    // Keyed on all three inputs, so AnimatedContent gets the same lambda object until the config,
    // instant flag or direction changes.
    return remember<AnimatedContentTransitionScope<Int>.() -> ContentTransform>(motionConfig, instant, direction) {
        {
            buildBranchTransition(motionConfig, instant, direction, this)
        }
    }
}

/**
 * With direction 1 and width 400, new content starts 400 px to the right while the old slides to
 * -400, so both move leftward; direction -1 mirrors this and 0 leaves only the fades.
 */
private fun slideInOffset(
    direction: Int,
    fullWidth: Int,
): Int = direction * fullWidth

private fun slideOutOffset(
    direction: Int,
    fullWidth: Int,
): Int = -direction * fullWidth

private fun buildBranchTransition(
    motionConfig: MotionConfig,
    instant: Boolean,
    direction: Int,
    scope: AnimatedContentTransitionScope<Int>,
): ContentTransform {
    if (motionConfig.isReducedMotion || instant) {
        return with(scope) {
            fadeIn(animationSpec = snap()) togetherWith fadeOut(animationSpec = snap()) using SizeTransform(clip = false)
        }
    }

    // The outgoing fade ends at 150 ms, before the 250 ms slide; clip = false lets both contents
    // draw outside the container while its size changes.
    return with(scope) {
        (
            slideInHorizontally(tween(250)) { w -> slideInOffset(direction, w) } +
                fadeIn(tween(200))
        ) togetherWith (
            slideOutHorizontally(tween(250)) { w -> slideOutOffset(direction, w) } +
                fadeOut(tween(150))
        ) using SizeTransform(clip = false)
    }
}

package chat.noko.ui.motion

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * While [target]'s settleProgress is below 1f, launches a separate animation
 * of it over [secondarySpec]. Then, if [target].progress is below 1f, animates
 * it to 1f over [spec].
 */
internal class ProgressAnimationLambda(
    private val target: PaneState,
    private val spec: FiniteAnimationSpec<Float>,
    private val secondarySpec: FiniteAnimationSpec<Float>
) {

    /**
     * Suspends only while progress animates; the settle animation runs separately in scope and may
     * still be running after this returns.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        if (target.settleProgress < 1f) {
            // Launched rather than awaited, so settleProgress and progress animate at the same
            // time over their own specs.
            scope.launch { SecondaryAnimationLambda(target, secondarySpec).invoke() }
        }

        // When progress is already 1f this returns at once, even if a settle animation was just
        // launched.
        if (target.progress < 1f) {
            animate(
                initialValue = target.progress,
                targetValue = 1f,
                animationSpec = spec,
                block = { value, _ -> target.progress = value }
            )
        }
    }
}

/*
 * Moves a PaneState's settleProgress to 1f, suspending until the spec finishes;
 * ProgressAnimationLambda launches this beside its own progress animation.
 */
package chat.noko.ui.motion

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animate

/**
 * Animates [target].settleProgress from its current value to 1f over [spec].
 */
internal class SecondaryAnimationLambda(
    private val target: PaneState,
    private val spec: FiniteAnimationSpec<Float>
) {

    /**
     * Starting from the current settleProgress lets a partly settled pane resume rather than
     * restart.
     */
    suspend operator fun invoke() {
        animate(
            initialValue = target.settleProgress,
            targetValue = 1f,
            animationSpec = spec,
            block = { value, _ -> target.settleProgress = value }
        )
    }
}

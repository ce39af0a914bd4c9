/*
 * Fades content in by animating the pop state's fromValue from 0 to 1 with the effects spec, while
 * a PredictiveBackAnimation runs alongside in the caller's scope.
 */
package chat.noko.ui.motion

import androidx.compose.animation.core.animate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PopAnimation(
    private val settings: MotionConfig,
    private val popState: AnimatedKeyState,
) {
    suspend fun run(scope: CoroutineScope) {
        scope.launch { PredictiveBackAnimation(settings, popState).runProgress() }
        animate(0f, 1f, animationSpec = settings.effectsSpec()) { value, _ ->
            setProgress(popState, value, 0f)
        }
    }

    /**
     * Only fromValue is written, which contentPopModifier uses as alpha.
     */
    private fun setProgress(popState: AnimatedKeyState, value: Float, velocity: Float) {
        popState.fromValue = value
    }
}

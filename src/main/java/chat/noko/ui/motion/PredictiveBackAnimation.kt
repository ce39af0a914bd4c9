package chat.noko.ui.motion

import androidx.compose.animation.core.animate

/** Animates progress from 0 to 1 with the settings' spatial spec and hands each value to the controller. */
internal class PredictiveBackAnimation(
    private val settings: MotionConfig,
    private val controller: AnimatedKeyState,
) {
    /**
     * Suspends until progress reaches 1; cancelling the caller stops it wherever it was.
     */
    suspend fun runProgress() {
        animate(0f, 1f, animationSpec = settings.spatialSpec<Float>()) { progress, _ ->
            controller.toValue = progress
        }
    }
}

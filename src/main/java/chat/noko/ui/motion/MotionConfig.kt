/*
 * Wraps a Material 3 MotionScheme with a reduced-motion flag and hands out its spatial and effects
 * specs at three speeds, plus a duration in milliseconds measured from the default effects spec.
 * The flag does not change the specs returned here; callers read isReducedMotion and choose a snap
 * or a zero duration themselves.
 */
package chat.noko.ui.motion

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.material3.MotionScheme
import androidx.compose.runtime.Stable

@Stable
class MotionConfig(
    private val motionScheme: MotionScheme,
    private val reducedMotion: Boolean,
) {
    val isReducedMotion: Boolean get() = reducedMotion

    /**
     * Computed once per instance by running the default effects spec through a 0-to-1 float
     * animation and reading its length; nanoseconds are divided down and truncated, so 250_000_000
     * ns gives 250.
     */
    val durationMillis: Int by lazy {
        val effectsSpec = effectsSpec<Float>()
        val animation =
            TargetBasedAnimation(
                animationSpec = effectsSpec,
                typeConverter = Float.VectorConverter,
                initialValue = 0f,
                targetValue = 1f,
            )
        (animation.durationNanos / 1_000_000L).toInt()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> spatialSpec(speed: MotionSpeed = MotionSpeed.DEFAULT): FiniteAnimationSpec<T> =
        when (speed) {
            MotionSpeed.FAST -> motionScheme.fastSpatialSpec()
            MotionSpeed.DEFAULT -> motionScheme.defaultSpatialSpec()
            MotionSpeed.SLOW -> motionScheme.slowSpatialSpec()
        }

    @Suppress("UNCHECKED_CAST")
    fun <T> effectsSpec(speed: MotionSpeed = MotionSpeed.DEFAULT): FiniteAnimationSpec<T> =
        when (speed) {
            MotionSpeed.FAST -> motionScheme.fastEffectsSpec()
            MotionSpeed.DEFAULT -> motionScheme.defaultEffectsSpec()
            MotionSpeed.SLOW -> motionScheme.slowEffectsSpec()
        }
}

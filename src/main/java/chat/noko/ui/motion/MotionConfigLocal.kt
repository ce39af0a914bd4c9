/*
 * Supplies the MotionConfig through composition, falling back to an expressive scheme with reduced
 * motion off when no provider sets one.
 */
package chat.noko.ui.motion

import androidx.compose.material3.MotionScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val MotionConfigLocal: ProvidableCompositionLocal<MotionConfig> =
    compositionLocalOf {
        createDefaultMotionConfig()
    }

/**
 * Yields 0 under reduced motion, otherwise the lazily measured effects duration.
 */
fun MotionConfig.orDisabled(): Int = if (isReducedMotion) 0 else durationMillis

private fun createDefaultMotionConfig() =
    MotionConfig(
        MotionScheme.expressive(),
        reducedMotion = false,
    )

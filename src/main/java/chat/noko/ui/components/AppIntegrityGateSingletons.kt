package chat.noko.ui.components

import androidx.compose.runtime.Composable

/**
 * Holds the composable lambda used by the app integrity gate.
 */
internal object AppIntegrityGateSingletons {
    /**
     * Held in an object, so it is created once and every caller receives the same lambda instance.
     */
    val IntegrityGateLambda: @Composable () -> Unit = { ErrorTintedMarkPreview() }
}

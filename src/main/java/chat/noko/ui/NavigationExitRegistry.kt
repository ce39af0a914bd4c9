/*
 * Lets a composable add an exit guard to the registry supplied through LocalExitRegistry, and
 * removes the guard when the composable leaves composition.
 */
package chat.noko.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * With no provider this stays null, so guards are skipped quietly.
 */
internal val LocalExitRegistry: ProvidableCompositionLocal<ExitGuardRegistry?> = staticCompositionLocalOf { null }

@Composable
internal fun RegisterNavigationExitGuard(ask: (onExit: () -> Unit) -> Unit) {
    val registry = LocalExitRegistry.current
    // Keeps the same key across recompositions, so the registry holds one entry per call site.
    val owner = remember { Any() }
    val latestAsk = rememberUpdatedState(ask)
    DisposableEffect(registry, owner) {
        // The stored lambda reads the newest ask, so a new lambda after recomposition needs no
        // re-registration.
        registry?.register(owner) { onExit -> latestAsk.value(onExit) }
        onDispose { registry?.unregister(owner) }
    }
}

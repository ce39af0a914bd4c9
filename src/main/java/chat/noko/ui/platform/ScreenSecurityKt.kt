package chat.noko.ui.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect

/**
 * Applies [secure] to the shared main [WindowHolder.window] via [WindowProtection].
 * Turned off again on dispose.
 */
@Composable
fun ApplyScreenSecurity(secure: Boolean) {
    // Reruns whenever secure changes. If window is still null at that moment, nothing is applied
    // and nothing retries until secure changes again.
    LaunchedEffect(secure) {
        WindowHolder.window?.let {
            setWindowExcludedFromCapture(it, secure)
        }
    }
    // Keyed on Unit, so this runs only when leaving composition. It always clears the flag,
    // whatever secure was.
    DisposableEffect(Unit) {
        onDispose {
            WindowHolder.window?.let {
                setWindowExcludedFromCapture(it, false)
            }
        }
    }
}

/** Does nothing on desktop. */
@Composable
fun ApplyHideFromRecents(enabled: Boolean) {
    // No-op on desktop.
}

/** Does nothing on desktop. */
@Composable
fun ApplyClipboardClearOnBackground(enabled: Boolean) {
    // No-op on desktop.
}

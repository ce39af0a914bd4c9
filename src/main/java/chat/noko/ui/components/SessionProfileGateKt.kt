/*
 * Decides what a session composes: an update sunset gate first, then an update prompt, then a
 * screen chosen by the current auth state. Alongside, a warmup prefetches account images after
 * each sign-in and refreshes the session profile only after that.
 */
package chat.noko.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import coil3.compose.LocalPlatformContext
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthState
import chat.noko.core.platform.AppConfig
import chat.noko.ui.LocalFlag
import chat.noko.ui.media.PrivateMediaImages
import chat.noko.ui.screens.OnboardingScreen
import chat.noko.ui.screens.SuspendedScreen
import java.util.concurrent.CancellationException

@Composable
fun NokoSessionGates(content: @Composable () -> Unit) {
    // While this gate is shown, nothing else of the session is composed.
    if (UpdateSunsetGate()) return
    UpdateAvailablePrompt()
    val state by AuthManager.authState.collectAsState()
    // Called before the state switch, so its effects exist in every auth state, though they act
    // only when signed in.
    SessionProfileWarmup(state)
    when (val current = state) {
        is AuthState.Suspended -> SuspendedScreen(current.reason) { AuthManager.clearAuthError() }
        is AuthState.SignedOut -> OnboardingScreen({}, skipAuth = true)
        else -> content()
    }
}

@Composable
private fun SessionProfileWarmup(state: AuthState) {
    val queuedSignInVersion by AuthManager.signInVersionFlow.collectAsState()
    val isSignedIn = state is AuthState.SignedIn
    val loginRequest = LocalPlatformContext.current
    val flagMode = LocalFlag.current

    // Keyed on sign-in version and status, so a new sign-in resets the flag to false and
    // prefetching runs again.
    var warmedImages by remember(queuedSignInVersion, isSignedIn) { mutableStateOf(false) }
    LaunchedEffect(queuedSignInVersion, isSignedIn, flagMode) {
        // With flagMode true the flag stays false, so the refresh below never runs either.
        if (!isSignedIn || flagMode || warmedImages) return@LaunchedEffect
        PrivateMediaImages.prefetchAccountImages(loginRequest)
        warmedImages = true
    }
    // The profile refresh runs only once the images have been warmed.
    LaunchedEffect(queuedSignInVersion, isSignedIn, warmedImages) {
        if (!isSignedIn || !warmedImages) return@LaunchedEffect
        try {
            AuthManager.refreshSession()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (AppConfig.isDebug) println("Noko: self profile refresh unavailable")
        }
    }
}

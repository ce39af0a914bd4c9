/*
 * Lays out the desktop app's Compose pieces: the main window setup, the tray menu entries and a
 * screen gate that picks what the window shows. The gate in showAppContent reads a set of
 * MutableState holders passed in by the caller. Its checks run in a fixed order: init failure,
 * startup, PIN unlock, then onboarding or the session gate. The PIN and reset handlers write those
 * same holders from coroutines, and the recomposition this triggers moves the gate to its next
 * branch. renderSurface only wraps the gate in a full-size themed Surface.
 */
package chat.noko.shared

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.FrameWindowScope
import androidx.compose.ui.window.MenuScope
import chat.noko.core.PinThrottle
import chat.noko.core.platform.SessionState
import chat.noko.ui.platform.ApplyPrivacyEffects
import chat.noko.ui.platform.WindowHolder
import chat.noko.ui.components.NokoInitFailedScreen
import chat.noko.ui.components.NokoStartupScreen
import chat.noko.ui.screens.PinLockScreen
import chat.noko.ui.screens.PolkitStep
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.tray_lock
import chat.noko.shared.strings.tray_quit
import chat.noko.shared.strings.tray_show
import java.awt.Dimension
import java.util.Locale
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.stringResource

private lateinit var appLocale: Locale

@Composable
internal fun renderMainWindow(q: Deferred<Unit>, titleState: State<String>, scope: FrameWindowScope) {
    // The frame's AWT window is stored in WindowHolder.window and given a 360 by 600 pixel minimum
    // size before the app content is composed.
    WindowHolder.window = scope.window
    scope.window.minimumSize = Dimension(360, 600)
    ApplyPrivacyEffects(false)
    NokoDesktopApp(titleState.value, q)
    AotTraining.ExitAfterFirstFrame()
}

/**
 * Serves as the tray lock action and raises the shared CounterState.counter by one, for example
 * from 3 to 4.
 */
private fun incrementCounter() {
    val state = CounterState.counter
    state.intValue = state.intValue + 1

}

@Composable
internal fun renderAppMenu(scope: ApplicationScope, scope1: MenuScope) {
    val showLabel = stringResource(Res.string.tray_show)
    // Remembered without keys, so the same show handler instance is kept across recompositions.
    val onShow = remember<() -> Unit> { FocusMainWindowAction }
    scope1.Item(showLabel, onClick = onShow)
    // The lock entry is only offered where the platform supports it
    if (SessionState.isEnabled()) {
        val lockLabel = stringResource(Res.string.tray_lock)
        val onLock = remember<() -> Unit> { ::incrementCounter }
        scope1.Item(lockLabel, onClick = onLock)
    }
    val quitLabel = stringResource(Res.string.tray_quit)
    // Keyed on the application scope, so the quit handler is rebound to exitApplication if a
    // different scope is passed.
    val onQuit = remember<() -> Unit>(scope) { scope::exitApplication }
    scope1.Item(quitLabel, onClick = onQuit)
}

/** The application's root content (`MainContent`): the window and tray of [NokoDesktopApplication]. */
@Composable
internal fun renderAppScope(scope: ApplicationScope, q: Deferred<Unit>) {
    NokoDesktopApplication(scope, q)
}

/**
 * Used by the onboarding handler: it turns sessionGateSeen from false to true, which sends
 * showAppContent to its SessionGateHost branch on the next recomposition.
 */
private fun setFlagTrue(state: MutableState<Boolean?>) {
    state.value = true

}

@Composable
internal fun showAppContent(wrongPinMessage: String, initError: MutableState<String?>, showStartupScreen: MutableState<Boolean>, unlocked: MutableState<Boolean>, unlockError: MutableState<String?>, failureCount: MutableIntState, pinState: MutableState<PinThrottle>, sessionGateSeen: MutableState<Boolean?>) {
    // A non-null init error wins over every other state, so the failure screen shows even if the
    // app is already unlocked.
    val label = initError.value
    if (label != null) {
        NokoInitFailedScreen(label)
    } else if (!showStartupScreen.value) {
        NokoStartupScreen()
    } else if (!unlocked.value) {
        val scope = rememberCoroutineScope()
        val step = PolkitStep.Unlock
        val pinLength = SessionState.getCount()
        val value = unlockError.value
        val attempts = failureCount.intValue
        // The remaining lock time is read once per composition from the current clock. It is only
        // refreshed when some observed state changes.
        val lockMillis = pinState.value.remainingLockMs(currentTimeMillis())
        // Keyed on scope and wrongPinMessage so the handler is rebuilt when the message changes and
        // never shows a stale text.
        val onPinEntered = remember<(String) -> Unit>(scope, wrongPinMessage) { { pin ->
            scope.launch {
                // The lock is checked again at launch time, because lockMillis shown on screen may
                // be stale by the time a PIN is submitted.
                if (pinState.value.isLocked(currentTimeMillis())) return@launch
                // The PIN is checked off the main thread
                val verified = withContext(Dispatchers.IO) { LookupCoroutine.runLookup(pin) }
                if (verified) {
                    // A correct PIN replaces the throttle with a fresh PinThrottle and clears the
                    // error, so earlier failures stop counting. The failure count is left
                    // unchanged.
                    pinState.value = PinThrottle()
                    unlockError.value = null
                    unlocked.value = true
                } else {
                    // A wrong PIN counts towards the throttle and shows the given message
                    pinState.value = pinState.value.recordFailure(currentTimeMillis())
                    unlockError.value = wrongPinMessage
                    // The failure count goes up on every wrong PIN and is passed to the lock
                    // screen as attempts.
                    failureCount.intValue += 1
                }
            }
        } }
        // Reset skips PIN verification: after the reset task finishes off the main thread, the
        // throttle and error are cleared and the session is unlocked.
        val onReset = remember<() -> Unit>(scope) { {
            scope.launch {
                withContext(Dispatchers.IO) { startupLambda() }
                pinState.value = PinThrottle()
                unlockError.value = null
                unlocked.value = true
            }
        } }
        PinLockScreen(step, pinLength, null, value, attempts, lockMillis, onPinEntered, onReset)
    } else if (sessionGateSeen.value == null) {
        NokoStartupScreen()
    } else if (sessionGateSeen.value == false) {
        val handler = remember<() -> Unit> { { setFlagTrue(sessionGateSeen) } }
        OnboardingHost(handler, false)
    } else {
        SessionGateHost(ComposableSingletons.lambda)
    }
}

@Composable
internal fun renderSurface(wrongPinMessage: String, initError: MutableState<String?>, showStartupScreen: MutableState<Boolean>, unlocked: MutableState<Boolean>, unlockError: MutableState<String?>, failureCount: MutableIntState, pinState: MutableState<PinThrottle>, sessionGateSeen: MutableState<Boolean?>) {
    // The Surface fills the whole window and paints the theme background behind whichever screen
    // the gate picks.
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        showAppContent(wrongPinMessage, initError, showStartupScreen, unlocked, unlockError, failureCount, pinState, sessionGateSeen)
    }
}

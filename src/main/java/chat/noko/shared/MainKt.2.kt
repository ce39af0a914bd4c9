package chat.noko.shared

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.FrameWindowScope
import androidx.compose.ui.window.MenuScope
import chat.noko.core.PinThrottle
import chat.noko.core.platform.SessionState
import chat.noko.ui.platform.PrivacyEffectsKt
import chat.noko.ui.platform.WindowHolder
import chat.noko.ui.components.NokoStartupScreenKt
import chat.noko.ui.components.SessionProfileGateKt
import chat.noko.ui.screens.OnboardingScreenKt
import chat.noko.ui.screens.PinLockScreenKt
import chat.noko.ui.screens.PolkitStep
import java.awt.Dimension
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Q
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.tray_lock
import chat.noko.shared.strings.tray_quit
import chat.noko.shared.strings.tray_show

private lateinit var appLocale: Locale

@Composable
private fun renderMainWindow(q: Q<Unit>, titleState: State<String?>, scope: FrameWindowScope, composer: Composer, at: Int) {
                var at = at
                // When bits 1 and 2 are unset, scope is compared now and 4 (changed) or 2 (same)
                // is recorded; shouldExecute then skips the body when nothing changed.
                if (at and 0x6 == 0) {
                    at = at or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute(at and 0x13 != 18, at and 1)) {
                    // The window is registered before the privacy effects run in this same pass.
                    WindowHolder.setWindow(scope.window)
                    // Keeps the window from shrinking below 360 by 600 pixels.
                    scope.window.minimumSize = Dimension(360, 600)
                    PrivacyEffectsKt.ApplyPrivacyEffects(false, composer, 0, 1)
                    DesktopAppContent(readText(titleState), q, composer, 0)
                    AotTraining.ExitAfterFirstFrame(composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }

}

private fun incrementCounter() {
    val state = CounterState.getCounter()
    state.value = state.value + 1

}

@Composable
private fun renderAppMenu(scope: ApplicationScope, scope1: MenuScope, composer: Composer, at: Int) {
                var at = at
                if (at and 0x6 == 0) {
                    // Bit 8 selects an instance comparison for scope1 instead of an equality one.
                    at = at or if (if (at and 0x8 == 0) composer.changed(scope1) else composer.changedInstance(scope1)) 4 else 2
                }
                if (composer.shouldExecute(at and 0x13 != 18, at and 1)) {
                    val s1 = stringResource(Res.string.tray_show, composer, 0)
                    // Remembered with no keys, so the same show handler is kept across
                    // recompositions.
                    val onShow = remember<() -> Unit> { ::showWindow }
                    scope1.Item(s1, null, false, null, null, onShow, composer, 0x30000 or (0x380000 and (at shl 18)), 30)
                    // The lock entry is only offered where the platform supports it
                    if (SessionState.isEnabled()) {
                        val s2 = stringResource(Res.string.tray_lock, composer, 0)
                        val onLock = remember<() -> Unit> { ::incrementCounter }
                        scope1.Item(s2, null, false, null, null, onLock, composer, 0x30000 or (0x380000 and (at shl 18)), 30)
                    }
                    val s3 = stringResource(Res.string.tray_quit, composer, 0)
                    // Keyed on scope so the quit handler always exits the current application.
                    val onQuit = remember<() -> Unit>(scope) { scope::exitApplication }
                    scope1.Item(s3, null, false, null, null, onQuit, composer, 0x380000 and (at shl 18), 30)
                } else {
                    composer.skipToGroupEnd()
                }

}

private fun renderAppScope(scope: ApplicationScope, q: Q<Unit>, changed: Int, composer: Composer, at: Int) {
                // OR-ing in 1 forces this scope to recompose rather than skip.
                NokoDesktopApplication(scope, q, composer, updateChangedFlags(changed or 1))

}

private fun setFlagTrue(state: MutableState<Boolean?>) {
    writeFlag2(state, true)

}

@Composable
private fun showAppContent(s1: String, initError: MutableState<String?>, showStartupScreen: MutableState<Boolean>, unlocked: MutableState<Boolean>, unlockError: MutableState<String?>, failureCount: MutableIntState, pinState: MutableState<PinThrottle>, sessionGateSeen: MutableState<Boolean?>, composer: Composer, at: Int) {
                if (composer.shouldExecute(at and 0x3 != 0x2, at and 1)) {
                    val label = initError.value
                    // Branch order sets precedence: an init error wins over everything, then the
                    // startup screen, then the PIN lock, then the session gate states.
                    if (label != null) {
                        NokoStartupScreenKt.NokoInitFailedScreen(label, composer, 0)
                    } else if (!showStartupScreen.value) {
                        NokoStartupScreenKt.NokoStartupScreen(null, composer, 0, 1)
                    } else if (!readFlagState(unlocked)) {
                        val scope = rememberCoroutineScope()
                        val fn1 = PolkitStep.Unlock
                        val b1 = SessionState.getCount()
                        val value = unlockError.value
                        val c1 = readCounter2(failureCount)
                        // Remaining lockout time is sampled at composition time from the current
                        // throttle, so the lock screen gets a snapshot value.
                        val a1 = readCurrentItem(pinState).remainingLockMs(currentTimeMillis())
                        // Keyed on scope and s1 so the handler is rebuilt when the failure message
                        // changes and never shows a stale text.
                        val onPinEntered = remember<(String) -> Unit>(scope, s1) { { pin ->
                            scope.launch {
                                // The throttle is checked again inside the coroutine, since it may
                                // have changed after the screen was drawn. While locked, the entry
                                // is dropped with no new message and no count change.
                                if (readItem(pinState).isLocked(defaultLongValue())) return@launch
                                // The PIN is checked off the main thread
                                val verified = withContext(kotlinx.coroutines.aa.d(), PinCheckTask(pin, null) as suspend CoroutineScope.() -> Boolean)
                                if (verified) {
                                    // A correct PIN replaces the throttle with a fresh one and
                                    // clears the error before unlocking, so no earlier failures
                                    // carry over.
                                    setItem(pinState, PinThrottle())
                                    setTextState(unlockError, null)
                                    setTrueState(unlocked, true)
                                } else {
                                    // A wrong PIN counts towards the throttle and shows the given message
                                    setItem(pinState, readItem(pinState).recordFailure(defaultLongValue()))
                                    setTextState(unlockError, s1)
                                    val b1 = readCounter2(failureCount)
                                    // The failure count goes up on every wrong PIN and is passed
                                    // to the lock screen as c1.
                                    writeCounter(failureCount, b1 + 1)
                                }
                            }
                        } }
                        // Reset skips PIN verification: after PinResetTask finishes off the main
                        // thread, the throttle and error are cleared and the session is unlocked.
                        val onReset = remember<() -> Unit>(scope) { {
                            scope.launch {
                                withContext(kotlinx.coroutines.aa.d(), PinResetTask(null) as suspend CoroutineScope.() -> Unit)
                                setItem(pinState, PinThrottle())
                                setTextState(unlockError, null)
                                setTrueState(unlocked, true)
                            }
                        } }
                        PinLockScreenKt.PinLockScreen(fn1, b1, null, value, c1, a1, onPinEntered, onReset, composer, 6, 4)
                    } else if (readFlag2(sessionGateSeen) == null) {
                        NokoStartupScreenKt.NokoStartupScreen(null, composer, 0, 1)
                    } else if (readFlag2(sessionGateSeen) == false) {
                        val handler = remember<() -> Unit> { { setFlagTrue(sessionGateSeen) } }
                        OnboardingScreenKt.ActionButton(handler, false, composer, 0x6, 2)
                    } else {
                        SessionProfileGateKt.SessionGate(HomeAction.content(), composer, 6)
                    }
                } else {
                    composer.skipToGroupEnd()
                }

}

@Composable
private fun renderSurface(s1: String, initError: MutableState<String?>, showStartupScreen: MutableState<Boolean>, unlocked: MutableState<Boolean>, unlockError: MutableState<String?>, failureCount: MutableIntState, pinState: MutableState<PinThrottle>, sessionGateSeen: MutableState<Boolean?>, composer: Composer, at: Int) {
                if (composer.shouldExecute(at and 0x3 != 0x2, at and 1)) {
                    Surface(Modifier.fillMaxSize(), null, MaterialTheme.INSTANCE.getColorScheme(composer, 0x6).getBackground(), 0L, 0.0f, 0.0f, null, rememberComposableLambda(-1911547122, true, { composer2: Composer, at2: Int ->
                        showAppContent(s1, initError, showStartupScreen, unlocked, unlockError, failureCount, pinState, sessionGateSeen, composer2, at2)
                    }, composer, 54), composer, 12582918, 122)
                } else {
                    composer.skipToGroupEnd()
                }

}

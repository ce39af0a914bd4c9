/*
 * Builds the desktop app's root composable and the state that drives it. On first composition it
 * runs platform cleanup on the IO dispatcher, then marks the session disabled if SessionState
 * reports it off, and only then sets loaded. While the session is disabled and the onboarding flag
 * has not been read, a second effect runs startup on IO and stores that flag in removedByCe.
 * Refocusing the window increments UpdateCounter, and later CounterState changes go to
 * StatusCollector. All state holders go to renderSurface inside NokoTheme.
 */
package chat.noko.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalWindowInfo
import chat.noko.core.AppPreferences
import chat.noko.core.PinThrottle
import chat.noko.core.UpdateCounter
import chat.noko.core.platform.SessionState
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.pin_error_wrong
import chat.noko.ui.components.describeThrowable
import chat.noko.ui.theme.NokoTheme
import chat.noko.ui.theme.resolveDarkTheme
import java.util.Locale
import kotlin.time.Clock
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.stringResource

private val appLocale: Locale = Locale.getDefault()

/** Root content of the desktop app: keeps startup, session and focus state and renders it in the app theme. */
@Composable
internal fun NokoDesktopApp(localeCode: String, pinRequested: Deferred<Unit>) {
  // This becomes true only after cleanup succeeds. If cleanup throws, it stays false and errorText
  // holds the description instead.
  val loaded = remember { mutableStateOf(false) }
  val errorText = remember { mutableStateOf<String?>(null) }
  // Null means startup has not completed yet. Once this is set, the check at the missingSession
  // effect skips startup. A failed startup leaves it null, so startup can run again.
  val removedByCe = remember { mutableStateOf<Boolean?>(null) }

  val showAvatars by
    AppPreferences.amoledModeFlow.collectAsState(
      initial = AppPreferences.amoledEnabled,
    )
  val themeModeString by AppPreferences.themeModeFlow.collectAsState(
    initial = AppPreferences.themeMode,
  )

  val sessionDisabled = remember { mutableStateOf(false) }
  val lastError = remember { mutableStateOf<String?>(null) }
  val selectedPaneIndex = remember { mutableIntStateOf(0) }
  val pinThrottle = remember { mutableStateOf(PinThrottle()) }
  val wrongPinMessage = stringResource(Res.string.pin_error_wrong)

  LaunchedEffect(Unit) {
    try {
      withContext(Dispatchers.IO) {
        PlatformCleanupCoroutine.runPlatformCleanup()
      }

      if (!SessionState.isEnabled()) {
        sessionDisabled.value = true
      }
      loaded.value = true
    } catch (t: Throwable) {
      errorText.value = describeThrowable(t)
    }
  }

  // Reacts to changes of the shared counter after its current value.
  LaunchedEffect(Unit) {
    // The drop(1) skips the value snapshotFlow emits on collection, so only changes after this
    // point reach the collector.
    snapshotFlow { CounterState.counter.value }.drop(
      1,
    ).collect(
      // Each later counter change (tray "Lock") clears the unlocked session, the last error and
      // re-locks the app, when a PIN lock is set up.
      StatusCollector(lastError, sessionDisabled),
    )
  }

  val isWindowFocused = LocalWindowInfo.current.isWindowFocused
  val windowJustFocused = remember { mutableStateOf(false) }
  // Increments only on a return to focus after a loss. For example, focused, then unfocused, then
  // focused increments once, while the initial focused state does nothing.
  LaunchedEffect(isWindowFocused) {
    if (!isWindowFocused) {
      windowJustFocused.value = true
    } else if (windowJustFocused.value) {
      windowJustFocused.value = false
      UpdateCounter.increment()
    }
  }

  val missingSession by sessionDisabled
  LaunchedEffect(missingSession) {
    if (sessionDisabled.value && removedByCe.value == null) {
      try {
        withContext(Dispatchers.IO) {
          StartupLambda.runStartup(pinRequested)
        }
        // Suspends until the onboarding flow emits its first value.
        removedByCe.value = AppPreferences.onboardingCompleteFlow.first()
      } catch (t: Throwable) {
        errorText.value = describeThrowable(t)
      }
    }
  }

  val resetKey = localeCode
  // A new locale code discards state remembered inside this block. The holders remembered above it
  // survive.
  key(resetKey) {
    val isDark =
      resolveDarkTheme(themeModeString)

    NokoTheme(
      darkTheme = isDark,
      highContrast = showAvatars,
    ) {
      renderSurface(
        wrongPinMessage,
        errorText,
        loaded,
        sessionDisabled,
        lastError,
        selectedPaneIndex,
        pinThrottle,
        removedByCe,
      )
    }
  }
}

/**
 * Wall-clock epoch milliseconds, not a monotonic source.
 */
internal fun currentTimeMillis(): Long = Clock.System.now().toEpochMilliseconds()

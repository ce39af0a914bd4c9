package chat.noko.ui.screens

import androidx.compose.material3.ButtonGroupScope
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import chat.noko.core.AgeGroup
import chat.noko.core.AppPreferences
import chat.noko.core.auth.PasskeyCeremony
import chat.noko.core.platform.ConnectionMode
import chat.noko.ui.components.NokoToggleButton
import chat.noko.ui.components.positionOf
import chat.noko.ui.motion.RejectShakeController
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.platform.UrlOpener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Adds the Local / Live connection-mode options to the button group. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
internal fun ButtonGroupScope.ModeButtons(state: MutableState<ConnectionMode>, scope: CoroutineScope) {
    // List order sets each button's group position: Local comes first and Live last, out of two.
    val options = listOf(ConnectionMode.LOCAL to "Local", ConnectionMode.LIVE to "Live")
    options.forEachIndexed { index, (mode, label) ->
        NokoToggleButton(
            checked = readStateValue(state) == mode,
            onCheckedChange = { selectConnectionMode(mode, scope, state, it) },
            position = positionOf(index, options.size),
            label = label,
            modifier = Modifier.weight(1f),
        ) { Text(label) }
    }
}

/** Applies the option toggle. Turning it on also clears the stored age group and flag,
 *  both in preferences and in the screen's state. */
internal fun onOptionToggled(
    haptics: NokoHaptics,
    scope: CoroutineScope,
    ageGroupState: MutableState<AgeGroup?>,
    flagState: MutableState<Boolean>,
    enabled: Boolean,
) {
    // Runs in the caller's scope, so the preference writes and state resets happen after this
    // function returns.
    scope.launch {
        if (enabled) {
            OnboardingEvents.toggledOn()
            AppPreferences.resetOnboarding()
            AppPreferences.setAgeBracket(null)
        } else {
            OnboardingEvents.toggledOff()
            // AppPreferences.disableOption(): no such preference; the flag lives in OnboardingEvents.
            // Turning the option off only records the event and disables it, so the stored age
            // group, the flag and the screen state keep their current values.
            return@launch
        }
        // Only reached when enabling. Preferences are cleared before the screen state, so the UI
        // resets after the stored values are written.
        AppPreferences.setUnder13Lockout(false)
        setCoreState(ageGroupState, null)
        writeFlag(flagState, false)
    }
}

/** Forwards to [onDeviceStateChecked] with [FlowAction.Bypass]. */
internal fun continueAction(
    formState: MutableState<AgeGroup?>,
    loadingState: MutableState<FlowAction?>,
    pendingState: MutableState<String>,
    scope: CoroutineScope,
    ceremony: PasskeyCeremony,
    username: String,
    usernameState: MutableState<Boolean>,
    errorMessageState: MutableState<String?>,
    flagState: MutableState<String?>,
    resultState: MutableState<Boolean>,
    password: String,
    rejectShake: RejectShakeController,
    workingState: MutableState<String?>,
    urlOpener: UrlOpener,
    deviceCode: String,
    platform: String,
    expiryState: MutableState<kotlinx.coroutines.Job?>,
) {
    // Arguments are forwarded unchanged and in the same order.
    onDeviceStateChecked(
        formState,
        loadingState,
        pendingState,
        scope,
        ceremony,
        username,
        usernameState,
        errorMessageState,
        flagState,
        resultState,
        password,
        rejectShake,
        workingState,
        urlOpener,
        deviceCode,
        platform,
        expiryState,
        FlowAction.Bypass,
    )
}

/*
 * Connects the onboarding username step and its neighbouring controls to the sign-in flows.
 * UsernameStep reads the current values out of MutableState holders owned by the caller and passes
 * them to DesktopPasskeyPane, along with remembered callbacks that start the native onboarding
 * flow, start device login or cancel the pending job. The same holders are shared by every flow,
 * so any of them can write status, error, loading or verification state that the pane reads on the
 * next recomposition. signInWithPasskey and selectConnectionMode each update state at once and
 * then do their slower work in a coroutine on the given scope.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.core.platform.AppConfig
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthResult3
import chat.noko.core.auth.PasskeyCeremony
import chat.noko.core.auth.handleAuthError
import chat.noko.core.platform.ConnectionMode
import chat.noko.shared.strings.ResourceLoader
import chat.noko.ui.motion.RejectShakeController
import chat.noko.core.AgeGroup
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.platform.UrlOpener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.passkey_sign_in

// Part of the onboarding screen: the username step, the passkey sign-in button content,
// the debug-tools label and the connection-mode choice.

internal fun cancelPendingJob(jobState: MutableState<Job?>) {
    // When no job is pending, the safe call does nothing.
    jobState.value?.cancel()
}

@Composable
internal fun UsernameStep(
    shake: RejectShakeController,
    urlOpener: NokoHaptics,
    serverUrl: String,
    scope: CoroutineScope,
    ceremony: PasskeyCeremony,
    cancelledMessage: String,
    deviceLabel: String,
    platformActions: UrlOpener,
    qrTitle: String,
    qrSubtitle: String,
    statusState: MutableState<String?>,
    usernameState: MutableState<String>,
    errorState: MutableState<String?>,
    messageState: MutableState<String?>,
    loadingState: MutableState<AgeGroup?>,
    signupState: MutableState<FlowAction?>,
    verifiedState: MutableState<Boolean>,
    jobState: MutableState<Job?>,
    busyState: MutableState<Boolean>,
) {
    // The username callback is remembered without keys, and the other two are keyed only on plain
    // arguments. The MutableState holders must therefore stay the same instances across
    // recompositions, because each lambda keeps the holders it first captured and reads their
    // values only when it runs.
    DesktopPasskeyPane(
        readStatusMessage(statusState),
        readInputText(usernameState),
        readErrorMessage(errorState),
        shake,
        readErrorMessage(messageState),
        remember { { value: String -> changeUsername(usernameState, errorState, value) } },
        remember(urlOpener, serverUrl, shake, scope, ceremony, cancelledMessage, deviceLabel, platformActions, qrTitle, qrSubtitle) {
            {
                // The passkey action receives every holder, since the native onboarding path can
                // touch username, signup, busy and verification state.
                showNativeOnboarding(
                    urlOpener, serverUrl, shake, usernameState, errorState, loadingState, signupState, scope,
                    ceremony, cancelledMessage, busyState, messageState, verifiedState, deviceLabel, statusState,
                    platformActions, qrTitle, qrSubtitle, jobState,
                )
            }
        },
        remember(urlOpener, scope, platformActions, qrTitle, qrSubtitle, deviceLabel, shake) {
            {
                // Device login needs neither the server URL nor the passkey ceremony, so it gets a
                // smaller set of arguments than the native path.
                startDeviceLogin(
                    urlOpener, scope, statusState, platformActions, qrTitle, qrSubtitle, messageState, errorState,
                    loadingState, verifiedState, deviceLabel, shake, jobState,
                )
            }
        },
        remember { { cancelPendingJob(jobState) } },
    )
}

internal fun beginNativeLogin(
    urlOpener: NokoHaptics,
    serverUrl: String,
    shake: RejectShakeController,
    usernameState: MutableState<String>,
    errorState: MutableState<String?>,
    loadingState: MutableState<AgeGroup?>,
    signupState: MutableState<FlowAction?>,
    scope: CoroutineScope,
    ceremony: PasskeyCeremony,
    cancelledMessage: String,
    busyState: MutableState<Boolean>,
    messageState: MutableState<String?>,
    verifiedState: MutableState<Boolean>,
    deviceLabel: String,
    statusState: MutableState<String?>,
    platformActions: UrlOpener,
    qrTitle: String,
    qrSubtitle: String,
    jobState: MutableState<Job?>,
) {
    // Forwards in the same order that showNativeOnboarding receives, adding FlowAction.Native as
    // the final argument to pick the native branch of validation and submission.
    validateAndSubmit(
        urlOpener, serverUrl, shake, usernameState, errorState, loadingState, signupState, scope, ceremony,
        cancelledMessage, busyState, messageState, verifiedState, deviceLabel, statusState, platformActions,
        qrTitle, qrSubtitle, jobState, FlowAction.Native,
    )
}

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun RowScope.PasskeyButtonContent(loadingState: MutableState<Boolean>) {
    // While loading, a 16 by 16 dp indicator takes the place of the lock icon; the spacer and the
    // label follow in both cases.
    if (readBooleanState(loadingState)) {
        LoadingIndicator(modifier = Modifier.height(16.dp).width(16.dp))
    } else {
        Icon(Icons.Rounded.Lock, contentDescription = null)
    }
    Spacer(Modifier.width(8.dp))
    Text(stringResource(Res.string.passkey_sign_in))
}

internal fun signInWithPasskey(
    scope: CoroutineScope,
    ceremony: PasskeyCeremony,
    cancelledMessage: String,
    busyState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    flagState: MutableState<Boolean>,
) {
    scope.launch {
        // Sets busy, clears the old error and resets the flag before any network call, so a
        // message left from an earlier attempt does not stay on screen during this one.
        assignFlag(busyState, true)
        setText(errorState, null)
        writeFlag(flagState, false)
        try {
            // The challenge is used only by the Completed branch, which hands it back to
            // AuthManager together with the ceremony result.
            val challenge = AuthManager.beginPasskeyLogin()
            // Desktop has no native passkey, so the ceremony always ends in a failure here.
            val result: AuthResult3 = AuthResult3.Failure("Desktop has no native passkey; use phone + QR link (planned)")
            // The Completed branch calls the private extension below, which throws AuthException
            // with code 501; the catch then turns that into error text.
            when (result) {
                is AuthResult3.Completed -> AuthManager.completePasskeyLogin(challenge, result)
                is AuthResult3.Cancelled -> setText(errorState, cancelledMessage)
                is AuthResult3.Failure -> setText(errorState, result.message)
            }
        } catch (e: Throwable) {
            // The catch takes any Throwable from beginPasskeyLogin or completion, so execution
            // always reaches the busy reset on the next line.
            setText(errorState, handleAuthError(e))
        }
        assignFlag(busyState, false)
    }
}

internal fun toggleDebugTools(showDebugState: MutableState<Boolean>) {
    // Flips the flag from its current value, so two calls bring back the original state.
    showDebugState.value = !readFlag(showDebugState)
}

@Composable
internal fun RowScope.DebugToolsLabel(showDebugState: MutableState<Boolean>) {
    // The text follows the flag: "Hide debug tools" while the tools are shown, "Debug tools"
    // otherwise.
    val label = if (readFlag(showDebugState)) "\ud83d\udee0 Hide debug tools" else "\ud83d\udee0 Debug tools"
    Text(
        label,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelSmall,
    )
}

internal fun selectConnectionMode(
    mode: ConnectionMode,
    scope: CoroutineScope,
    modeState: MutableState<ConnectionMode>,
    checked: Boolean,
) {
    // The new mode is written to state synchronously, so the selection shows right away, before
    // AppConfig.setEnvironment finishes in the launched coroutine.
    modeState.value = mode
    scope.launch {
        AppConfig.setEnvironment(mode)
    }
}

// Caller-side stand-in for an AuthManager member not written yet (the member takes precedence once
// it exists); only the native passkey branch, which desktop never reaches, calls it.
private suspend fun chat.noko.core.auth.AuthManager.completePasskeyLogin(
    challenge: String,
    result: chat.noko.core.auth.AuthResult3.Completed,
): Unit = throw chat.noko.core.auth.AuthException(chat.noko.core.auth.PasskeyCeremony.unsupportedFailure().message, 501)

/*
 * Drives the update UI from the shared UpdateChecker state. UpdateSunsetGate starts the check and,
 * while the state is flagged sunset, replaces content with a full-screen message.
 * UpdateAvailablePrompt separately shows a dialog while the state reports an update. Both open
 * state.url through the platform update channel and add an extra hint when that channel is
 * subscribed.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SystemUpdate
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.core.AppPreferences
import chat.noko.core.UpdateChecker
import chat.noko.core.VersionUtil
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.updateAction
import chat.noko.shared.strings.updateAvailableBody
import chat.noko.shared.strings.updateLater
import chat.noko.shared.strings.updateObtainiumBody
import chat.noko.shared.strings.updateSunsetBody
import chat.noko.shared.strings.updateSunsetTitle
import chat.noko.ui.platform.rememberUpdateChannel
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Shows the sunset screen when the installed version is no longer supported.
 * Returns true while that screen is shown.
 */
@Composable
fun UpdateSunsetGate(): Boolean {
    // Keyed on Unit, so the check starts once when the gate enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        UpdateChecker.checkForUpdates()
    }

    // Recomposes whenever UpdateChecker publishes a new state; a null state means no result yet,
    // so the gate returns false.
    val state = UpdateChecker.state.collectAsState().value
    val sunset = state?.takeIf { it.sunset }

    // Callers can use the true result to skip their own content while the sunset screen is drawn.
    return if (sunset != null) {
        SunsetScreen(sunset)
        true
    } else {
        false
    }
}

@Composable
fun UpdateAvailablePrompt() {
    val state = UpdateChecker.state.collectAsState().value
    // Nothing is shown while the state is null or not flagged as having an update.
    val available = state?.takeIf { it.updateAvailable }

    if (available != null) {
        UpdatePrompt(available)
    }
}

@Composable
private fun UpdatePrompt(state: UpdateChecker.UpdateState) {
    // The initial null keeps the dialog hidden until the flow emits, and a null stored value
    // returns here too.
    val manifest =
        AppPreferences.updateDismissedVersionFlow.collectAsState(initial = null).value ?: return
    // Skip the prompt when the latest version is not newer than the stored one
    if (VersionUtil.compareVersions(state.latest, manifest) <= 0) return

    val channel = rememberUpdateChannel()
    // The Later action writes the preference in a coroutine bound to this composable.
    val scope = rememberCoroutineScope()
    // onDismiss does nothing, so the dialog stays until Later stores state.latest, the value the
    // check above compares against, or the state changes.
    ConfirmDialog(
        title = AppUpdateGateSingletons.UpdateGateLambda,
        onDismiss = {},
        content = {
            Column {
                Text(stringResource(Res.string.updateAvailableBody, state.latest))
                // Here the hint is a separate smaller line, while the sunset screen appends the
                // same text to its body.
                if (channel.subscribed) {
                    Text(
                        stringResource(Res.string.updateObtainiumBody),
                        style = MaterialTheme.typography.bodySmall,
                        modifier = Modifier.padding(top = 8.dp),
                    )
                }
            }
        },
        confirmText = stringResource(Res.string.updateAction),
        onConfirm = { channel.openUrl(state.url) },
        onTertiary = { scope.launch { AppPreferences.setUpdateDismissedVersion(state.latest) } },
        tertiaryText = stringResource(Res.string.updateLater),
    )
}

@Composable
private fun SunsetScreen(state: UpdateChecker.UpdateState) {
    val channel = rememberUpdateChannel()
    // Joins the texts with one space, because the full-screen message takes a single string.
    val body = buildString {
        append(stringResource(Res.string.updateSunsetBody))
        if (channel.subscribed) {
            append(" ")
            append(stringResource(Res.string.updateObtainiumBody))
        }
    }

    // Only the update action is offered, and the gate keeps returning true while the state stays
    // flagged sunset.
    NokoFullScreenMessage(
        icon = Icons.Rounded.SystemUpdate,
        title = stringResource(Res.string.updateSunsetTitle),
        message = body,
        primaryActionText = stringResource(Res.string.updateAction),
        onPrimaryAction = { channel.openUrl(state.url) },
        accent = MaterialTheme.colorScheme.primary,
    )
}

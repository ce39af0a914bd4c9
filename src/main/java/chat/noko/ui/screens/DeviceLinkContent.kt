/*
 * Runs a device-link sign-in screen driven by a shared `retryCounter`. The first effect resets
 * state and asks `AuthManager.startDeviceAuth` for a code. The second polls `pollDevice` with that
 * code while `status` stays "pending", and switches it to "denied" or "expired". The layout shows
 * exactly one branch: error, declined, expired, spinner, or QR with a waiting row. A retry button
 * bumps the counter, which restarts both effects.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.DeviceStartResult
import chat.noko.core.auth.handleAuthError
import chat.noko.shared.strings.Res
import chat.noko.ui.components.ExpressiveQr
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.theme.mediumShape
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.deviceLinkDeclined
import chat.noko.shared.strings.deviceLinkExpired
import chat.noko.shared.strings.deviceLinkInstructions
import chat.noko.shared.strings.deviceLinkNewCode
import chat.noko.shared.strings.deviceLinkTitle
import chat.noko.shared.strings.deviceLinkTryAgain
import chat.noko.shared.strings.deviceLinkWaiting

/**
 * Shared body for the device-link flow. Renders the heading,
 * instructions, QR code, waiting spinner, error / denied /
 * expired / retry UI and owns the start/poll coroutines.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun DeviceLinkContent(modifier: Modifier = Modifier) {
    // Null means no code has been issued yet; the poll effect exits early while it is null.
    var started by remember { mutableStateOf<DeviceStartResult?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    // Only the poll loop moves this away from "pending", and only to "denied" or "expired".
    var status by remember { mutableStateOf("pending") }
    var retryCounter by remember { mutableIntStateOf(0) }

    // Restart the flow whenever `retryCounter` changes.
    LaunchedEffect(retryCounter) {
        // Clearing everything first means a retry shows the spinner instead of a stale message.
        // Clearing `started` also changes `currentDeviceCode`, which restarts the poll effect.
        error = null
        status = "pending"
        started = null
        try {
            started = AuthManager.startDeviceAuth()
        } catch (throwable: Throwable) {
            // A start failure leaves `started` null, so no polling happens until the next retry.
            error = handleAuthError(throwable)
        }
    }

    val currentDeviceCode = started?.device_code

    // Poll once the server has issued a code.
    LaunchedEffect(currentDeviceCode, retryCounter) {
        // While no code exists, the effect does nothing and waits for the key change.
        val device = started ?: return@LaunchedEffect
        // For example, an interval of 5 gives 5000 ms between polls, and 0 or a negative value
        // gives 1000 ms.
        val intervalMs = (device.interval.coerceAtLeast(1)) * 1_000L
        // The delay comes before each poll, so the first request happens one full interval after
        // the code appears.
        while (status == "pending") {
            delay(intervalMs)
            // A thrown exception or a null result is skipped, and the loop tries again after the
            // next delay.
            val result = runCatching { AuthManager.pollDevice(device.device_code) }
                .getOrNull() ?: continue
            when (result.status) {
                "denied" -> status = "denied"
                "expired" -> status = "expired"
                "approved" -> return@LaunchedEffect
                else -> Unit
            }
        }
    }

    val haptics = rememberNokoHaptics()
    // Returns the previous counter value while bumping it.
    val onRetry = remember(haptics) {
        {
            retryCounter++
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = stringResource(Res.string.deviceLinkTitle),
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            text = stringResource(Res.string.deviceLinkInstructions),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
        // A local copy lets the `else` branch smart-cast `device` to non-null.
        val device = started
        // An error and a denial both offer "try again", expiry offers a new code, and pending or
        // approved states show no button.
        val retryLabel: StringResource? = when {
            error != null || status == "denied" -> Res.string.deviceLinkTryAgain
            status == "expired" -> Res.string.deviceLinkNewCode
            else -> null
        }
        when {
            // Branch order sets precedence: an error hides any status, and denial or expiry hides
            // the code even though `started` is still set.
            error != null -> Text(
                text = error!!,
                color = MaterialTheme.colorScheme.error,
                textAlign = TextAlign.Center,
            )
            status == "denied" -> Text(
                text = stringResource(Res.string.deviceLinkDeclined),
                textAlign = TextAlign.Center,
            )
            status == "expired" -> Text(
                text = stringResource(Res.string.deviceLinkExpired),
                textAlign = TextAlign.Center,
            )
            device == null -> LoadingIndicator()
            else -> {
                Surface(
                    shape = mediumShape,
                    color = MaterialTheme.colorScheme.surfaceContainer,
                ) {
                    DeviceCodeContent(device)
                }
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    LoadingIndicator(modifier = Modifier.size(18.dp))
                    Text(
                        text = stringResource(Res.string.deviceLinkWaiting),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
        if (retryLabel != null) {
            // Remembering on `onRetry` keeps the same click lambda across recompositions.
            val retryClick: () -> Unit = remember(onRetry) { { onRetry() } }
            Button(onClick = retryClick) {
                Text(text = stringResource(retryLabel))
            }
        }
    }
}

/**
 * Draws the QR and the readable code for an issued device code.
 */
@Composable
private fun DeviceCodeContent(device: DeviceStartResult) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier.padding(20.dp),
    ) {
        ExpressiveQr(
            data = "NOKOLINK:${device.user_code}",
            modifier = Modifier.size(256.dp),
        )
        Text(
            text = device.user_code,
            letterSpacing = 3.sp,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/*
 * Runs a three-stage flow chosen from local state. The user first enters or scans a code, then
 * reviews a pending request returned by AuthManager.getDeviceLinkInfo, then sees the verdict after
 * approveDevice or denyDevice. Every network call goes through run, which hands the block to
 * launchBusy with this screen's busy and error states, so the buttons disable while busy is set
 * and failures share one error line. The lookup, approve and deny calls all use userCode(), so the
 * code stays in the field until a verdict is recorded.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.DeviceLinkInfo
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_cancel
import chat.noko.shared.strings.common_continue
import chat.noko.shared.strings.deviceLinkApprove
import chat.noko.shared.strings.deviceLinkApproveBody
import chat.noko.shared.strings.deviceLinkApproved
import chat.noko.shared.strings.deviceLinkDeclined
import chat.noko.shared.strings.deviceLinkInvalid
import chat.noko.shared.strings.deviceLinkRequestFrom
import chat.noko.shared.strings.deviceLinkScanDesc
import chat.noko.shared.strings.deviceLinkScanTitle
import chat.noko.shared.strings.deviceLinkSameNetwork
import chat.noko.ui.components.NokoErrorText
import chat.noko.ui.components.NokoScreenScaffold
import chat.noko.ui.platform.QrScannerView
import org.jetbrains.compose.resources.stringResource

/**
 * Approves or denies another device's sign-in: the signed-in user enters (or scans) the code the other
 * device shows, sees the request's details, then approves or denies it.
 */
@Composable
fun DeviceLinkApproveScreen(onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Holds the raw field or scanner text. userCode() trims it and strips the prefix each time it
    // is read.
    var code by remember { mutableStateOf("") }
    // This is set only to a request whose status was pending, and a non-null value selects the
    // review stage.
    var info by remember { mutableStateOf<DeviceLinkInfo?>(null) }
    // This is set to approved or denied only after the matching call returns, and it is checked
    // before info in the when below.
    var verdict by remember { mutableStateOf<String?>(null) }
    // The error and busy values are kept as State objects because launchBusy takes them. The
    // delegates give the composable plain reads and writes of the same values.
    val errorState = remember { mutableStateOf<String?>(null) }
    var error by errorState
    val busyState = remember { mutableStateOf(false) }
    val busy by busyState
    // Resolved during composition because the click handler that uses it is not composable.
    val invalidCode = stringResource(Res.string.deviceLinkInvalid)

    // The scanned payload is "NOKOLINK:<user code>" (DeviceLinkContent); a typed code is used as is.
    fun userCode(): String = code.trim().removePrefix("NOKOLINK:")

    // Runs [block] through launchBusy with this screen's scope, busy state and error state.
    fun run(block: suspend () -> Unit) = launchBusy(scope, busyState, errorState, block)

    NokoScreenScaffold(stringResource(Res.string.deviceLinkScanTitle), onBack) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // A local copy, so the smart cast to non-null holds inside the else branch.
            val current = info
            when {
                // The verdict is checked first, so a finished request is shown even though info is
                // still set.
                verdict != null -> {
                    Text(
                        stringResource(if (verdict == "approved") Res.string.deviceLinkApproved else Res.string.deviceLinkDeclined),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // Clearing the verdict, info and code together returns the screen to code
                    // entry.
                    Button(
                        onClick = { verdict = null; info = null; code = "" },
                        modifier = Modifier.fillMaxWidth(),
                    ) { approveTextLambda(this) }
                }
                current == null -> {
                    Text(stringResource(Res.string.deviceLinkScanDesc), color = MaterialTheme.colorScheme.onSurfaceVariant)
                    // Desktop has no camera scanner (QrScannerView renders an empty box); the code is typed.
                    QrScannerView(Modifier.fillMaxWidth()) { code = it }
                    // Editing the code clears an earlier error, so the invalid-code message does
                    // not stay under a new code.
                    OutlinedTextField(
                        value = code,
                        onValueChange = { code = it; error = null },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        isError = error != null,
                    )
                    Button(
                        onClick = {
                            run {
                                // Example: a scanned NOKOLINK:ABCD1234 is looked up as ABCD1234. A
                                // typed code with spaces around it is looked up trimmed.
                                val found = AuthManager.getDeviceLinkInfo(userCode())
                                // Only a pending request can be approved or denied.
                                if (found.status == "pending") info = found else error = invalidCode
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !busy && userCode().isNotBlank(),
                    ) { Text(stringResource(Resources.Strings.common_continue)) }
                }
                else -> {
                    statusTextLambda()
                    Text(stringResource(Res.string.deviceLinkApproveBody), color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Text(stringResource(Res.string.deviceLinkRequestFrom), style = MaterialTheme.typography.labelMedium)
                    // Shows the user agent of the requesting device, or its IP when the agent is
                    // blank.
                    Text(current.user_agent.ifBlank { current.ip }, style = MaterialTheme.typography.bodyLarge)
                    // The network notice is shown only when same_network is false.
                    if (!current.same_network) {
                        Text(stringResource(Res.string.deviceLinkSameNetwork), color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Each choice sets verdict only after its call returns, so a call that
                        // throws leaves the review stage in place.
                        OutlinedButton(
                            onClick = { run { AuthManager.denyDevice(userCode()); verdict = "denied" } },
                            enabled = !busy,
                        ) { Text(stringResource(Resources.Strings.common_cancel)) }
                        Button(
                            onClick = { run { AuthManager.approveDevice(userCode()); verdict = "approved" } },
                            enabled = !busy,
                        ) { Text(stringResource(Res.string.deviceLinkApprove)) }
                    }
                }
            }
            // This one line serves every stage; NokoErrorText is handed null when there is no
            // error.
            NokoErrorText(error)
            // During review, an error also offers a way back to code entry, which drops info and
            // clears the code.
            if (error != null && current != null) {
                TextButton(onClick = { info = null; code = "" }) { approveSubtextLambda(this) }
            }
        }
    }
}

/*
 * Shows the account's passkeys and signed-in sessions, and lets the user add passkeys, delete
 * passkeys and sign out other sessions. SecurityScreen keeps all of its state in remembered
 * MutableStates and passes them to top-level helper functions. Those helpers launch coroutines on
 * the screen's scope and write their results back, so the UI recomposes from whatever they set.
 * Data loads through loadSecurityData once the pane reports ready, and loads again after each
 * successful delete, revoke or native registration. Adding a passkey uses either the platform
 * ceremony or a browser page whose result is found by polling for a new passkey id, depending on
 * ceremony.isAvailable. A busy flag and a 24-hour window since the current session authenticated
 * both disable the remove actions.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Key
import androidx.compose.material.icons.rounded.QrCodeScanner
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.PasskeyCeremony
import chat.noko.core.auth.PasskeyInfo
import chat.noko.core.auth.PasskeyRegistrationResult
import chat.noko.core.auth.SessionInfo
import chat.noko.core.auth.handleAuthError
import chat.noko.core.auth.rememberPasskeyCeremony
import chat.noko.ui.components.ButtonPosition
import chat.noko.ui.components.NokoListGroupItemPadding
import chat.noko.ui.components.LocalBottomBarHeight
import chat.noko.ui.components.NokoConfirmDialog
import chat.noko.ui.components.NokoErrorRetry
import chat.noko.ui.components.NokoErrorText
import chat.noko.ui.components.NokoListGroup
import chat.noko.ui.components.NokoListGroupItem
import chat.noko.ui.components.NokoLoadingBox
import chat.noko.ui.components.NokoPill
import chat.noko.ui.components.NokoScreenScaffold
import chat.noko.ui.components.NokoTextButton
import chat.noko.ui.components.SettingMenuItemRow
import chat.noko.ui.components.SettingsScrollColumn
import chat.noko.ui.components.WaitingForBrowserCard
import chat.noko.ui.components.positionOf
import chat.noko.ui.components.rememberPaneBodyReady
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.platform.UrlOpener
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.platform.rememberUrlOpener
import chat.noko.ui.media.platformIcon
import chat.noko.ui.media.platformName
import chat.noko.ui.media.relativeTime
import kotlin.time.Clock
import kotlin.time.Duration.Companion.hours
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.account_security
import chat.noko.shared.strings.common_delete
import chat.noko.shared.strings.deviceLinkScanDesc
import chat.noko.shared.strings.deviceLinkScanTitle
import chat.noko.shared.strings.getSecurityAddPasskey
import chat.noko.shared.strings.getSecurityAddPasskeyBrowser
import chat.noko.shared.strings.getSecurityAdded
import chat.noko.shared.strings.getSecurityBrowserTimeout
import chat.noko.shared.strings.getSecurityBrowserWaiting
import chat.noko.shared.strings.getSecurityCooldownHint
import chat.noko.shared.strings.getSecurityDeletePasskeyBody
import chat.noko.shared.strings.getSecurityDeletePasskeyTitle
import chat.noko.shared.strings.getSecurityLastActive
import chat.noko.shared.strings.getSecurityLastUsed
import chat.noko.shared.strings.getSecurityPasskey
import chat.noko.shared.strings.getSecurityPasskeys
import chat.noko.shared.strings.getSecurityRevokeBody
import chat.noko.shared.strings.getSecurityRevokeTitle
import chat.noko.shared.strings.getSecuritySessions
import chat.noko.shared.strings.getSecuritySignOut
import chat.noko.shared.strings.getSecurityThisDevice

/**
 * Security & sessions: passkeys of the account and its signed-in sessions.
 */
@Composable
fun SecurityScreen(onBack: () -> Unit, onScan: () -> Unit = {}) {
    // The first load waits until this turns true, because the LaunchedEffect below is keyed on it
    // and only acts on the true value.
    val ready = rememberPaneBodyReady()
    val scope = rememberCoroutineScope()
    val haptics = rememberNokoHaptics()
    // isAvailable on this object picks the registration path for the add row and decides whether
    // the device-link scan row is shown at all.
    val ceremony = rememberPasskeyCeremony()

    // Starts true so the first frame shows the loading box instead of empty passkey and session
    // groups before the first fetch completes.
    val loading = remember { mutableStateOf(true) }
    // When non-null after a failed load, the whole body is replaced by a retry view. statusMessage
    // instead shows as a single line above the lists, for failures of individual actions.
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val statusMessage = remember { mutableStateOf<String?>(null) }
    val passkeys = remember { mutableStateOf(emptyList<PasskeyInfo>()) }
    val sessions = remember { mutableStateOf(emptyList<SessionInfo>()) }
    // True while a delete, revoke or native registration coroutine runs. It greys out row actions
    // and the add row, and it blocks dismissing the confirmation dialogs.
    val busy = remember { mutableStateOf(false) }
    // A non-null value opens the matching confirmation dialog. The value is cleared either by a
    // dismiss while not busy or by the removal's onFinished callback.
    val selectedPasskey = remember { mutableStateOf<PasskeyInfo?>(null) }
    val selectedSession = remember { mutableStateOf<SessionInfo?>(null) }
    // True while the browser registration polls. The poll loop checks it every round, so the
    // cancel button on the waiting card stops the loop by clearing it.
    val awaitingWebRegistration = remember { mutableStateOf(false) }

    val urlOpener = rememberUrlOpener()
    // Resolved here during composition because the polling coroutine cannot call the composable
    // stringResource itself.
    val timeoutMessage = stringResource(Res.string.getSecurityBrowserTimeout())

    // 24h window based on when the current session authenticated; removals stay locked inside it.
    val recentlyAuthenticated =
        remember(getSessions(sessions)) {
            // This is keyed on the sessions list, so it is recomputed only when a load assigns a
            // new list, not as the clock moves. With no current session, or an authAt that
            // Instant.parse rejects, the result is false. With authAt two hours ago it is true,
            // which disables every passkey delete and session sign-out and shows the cooldown
            // hint.
            val current = getSessions(sessions).firstOrNull { it.current }
            if (current == null) {
                false
            } else {
                val currentAuthAt = runCatching { Instant.parse(current.authAt) }.getOrNull()
                currentAuthAt != null && (Clock.System.now() - currentAuthAt) < 24.hours
            }
        }

    // The effect restarts when ready changes, and only a true value triggers the load.
    LaunchedEffect(ready) {
        if (ready) {
            loadSecurityData(
                loading = loading,
                errorMessage = errorMessage,
                statusMessage = statusMessage,
                passkeys = passkeys,
                sessions = sessions,
            )
        }
    }

    // The branches are checked in order: loading first, then a load error, then the lists. A stale
    // error is therefore hidden while a reload is running.
    NokoScreenScaffold(stringResource(Res.string.account_security), onBack, ready = ready) { padding ->
        if (getLoading(loading)) {
            NokoLoadingBox(Modifier.fillMaxSize().padding(padding))
        } else if (getErrorMessage(errorMessage) != null) {
            NokoErrorRetry(
                getErrorMessage(errorMessage) ?: "",
                { refreshIfIdle(scope, loading, errorMessage, statusMessage, passkeys, sessions) },
                Modifier.fillMaxSize().padding(padding).padding(bottom = LocalBottomBarHeight.current),
            )
        } else {
            SettingsScrollColumn(padding, Modifier.padding(horizontal = 16.dp), verticalSpacing = 12.dp) {
                getStatusMessage(statusMessage)?.let { NokoErrorText(it) }
                if (recentlyAuthenticated) {
                    Text(
                        stringResource(Res.string.getSecurityCooldownHint()),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                NokoListGroup(title = stringResource(Res.string.getSecurityPasskeys())) {
                    // The added one counts the trailing add row. With two passkeys, positions are
                    // computed for indices 0 and 1 of 3, and the add row takes index 2 as the last
                    // item of the group.
                    val count = getPasskeys(passkeys).size + 1
                    getPasskeys(passkeys).forEachIndexed { index, info ->
                        NokoListGroupItem(positionOf(index, count)) {
                            Box(Modifier.padding(NokoListGroupItemPadding)) {
                                // Delete is offered only while more than one passkey is listed, so
                                // with a single passkey its button is greyed out. It is also off
                                // while busy or inside the 24-hour window.
                                val enabled =
                                    getPasskeys(passkeys).size > 1 && !isBusy(busy) && !recentlyAuthenticated
                                // The click only records the selection. Deletion waits for
                                // confirmation in the dialog at the end of this function.
                                PasskeyRow(info, enabled) { setSelectedPasskey(selectedPasskey, info) }
                            }
                        }
                    }
                    NokoListGroupItem(positionOf(getPasskeys(passkeys).size, count)) {
                        // Native path: the platform ceremony registers the key, and the lists are
                        // reloaded afterwards.
                        if (ceremony.isAvailable) {
                            AddPasskeyRow(Res.string.getSecurityAddPasskey(), !isBusy(busy)) {
                                runPasskeyFlow(
                                    haptics, scope, ceremony, busy, statusMessage, loading, errorMessage,
                                    passkeys, sessions,
                                )
                            }
                        } else {
                            // Browser path: the row is disabled while a poll is waiting, so this
                            // button cannot start a second polling loop alongside the first.
                            AddPasskeyRow(
                                Res.string.getSecurityAddPasskeyBrowser(),
                                !isBusy(busy) && !isAwaitingWebRegistration(awaitingWebRegistration),
                            ) {
                                runPasskeyRegistration(
                                    haptics, scope, urlOpener, timeoutMessage, statusMessage, passkeys,
                                    awaitingWebRegistration,
                                )
                            }
                        }
                    }
                }
                // The waiting card appears only on the browser path, and only while its poll loop
                // is active.
                if (!ceremony.isAvailable && isAwaitingWebRegistration(awaitingWebRegistration)) {
                    WaitingForBrowserCard(
                        onCancel = { setAwaitingWebRegistration(awaitingWebRegistration, false) },
                        message = stringResource(Res.string.getSecurityBrowserWaiting()),
                    )
                }
                // The device-link scan entry is shown only when the native ceremony is available.
                if (ceremony.isAvailable) {
                    NokoListGroupItem(ButtonPosition.Single) {
                        SettingMenuItemRow(
                            stringResource(Res.string.deviceLinkScanTitle),
                            stringResource(Res.string.deviceLinkScanDesc),
                            onScan,
                            leadingIcon = Icons.Rounded.QrCodeScanner,
                            contentPadding = NokoListGroupItemPadding,
                        )
                    }
                }
                // Session positions use the plain list size, because this group has no extra
                // trailing row.
                NokoListGroup(title = stringResource(Res.string.getSecuritySessions())) {
                    getSessions(sessions).forEachIndexed { index, info ->
                        NokoListGroupItem(positionOf(index, getSessions(sessions).size)) {
                            Box(Modifier.padding(NokoListGroupItemPadding)) {
                                // The current session can never be signed out from here.
                                // SessionRow hides the button entirely rather than greying it out
                                // when this is false.
                                val enabled = !info.current && !isBusy(busy) && !recentlyAuthenticated
                                SessionRow(info, enabled) { setSelectedSession(selectedSession, info) }
                            }
                        }
                    }
                }
            }
        }
    }

    // The dialog is shown while a passkey is selected. Dismissing is ignored while busy, so the
    // dialog stays open until removePasskey's onFinished clears the selection after the request
    // ends.
    selectedPasskey.value?.let { info ->
        NokoConfirmDialog(
            title = { Text(stringResource(Res.string.getSecurityDeletePasskeyTitle())) },
            text = { Text(stringResource(Res.string.getSecurityDeletePasskeyBody())) },
            expected = stringResource(Resources.Strings.common_delete),
            onConfirm = {
                removePasskey(
                    selectedPasskey, info, scope, busy, loading, errorMessage, statusMessage, passkeys, sessions,
                )
            },
            onDismiss = {
                if (!isBusy(busy)) {
                    setSelectedPasskey(selectedPasskey, null)
                }
            },
            isDestructive = true,
            confirmEnabled = !isBusy(busy),
        )
    }

    // This mirrors the passkey dialog: the selected session stays set until removeSession finishes
    // or the dialog is dismissed while idle.
    selectedSession.value?.let { info ->
        NokoConfirmDialog(
            title = { Text(stringResource(Res.string.getSecurityRevokeTitle())) },
            text = { Text(stringResource(Res.string.getSecurityRevokeBody())) },
            expected = stringResource(Res.string.getSecuritySignOut()),
            onConfirm = {
                removeSession(
                    selectedSession, info, scope, busy, loading, errorMessage, statusMessage, passkeys, sessions,
                )
            },
            onDismiss = {
                if (!isBusy(busy)) {
                    setSelectedSession(selectedSession, null)
                }
            },
            isDestructive = true,
            confirmEnabled = !isBusy(busy),
        )
    }
}

@Composable
private fun AddPasskeyRow(label: StringResource, enabled: Boolean, onClick: () -> Unit) {
    // Disabled rows use the variant colour at 40% alpha for both the icon and the label, so the
    // whole row reads as inactive.
    val tint =
        if (enabled) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
        }
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(NokoListGroupItemPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Rounded.Add, contentDescription = null, modifier = Modifier.size(18.dp), tint = tint)
        Spacer(Modifier.size(8.dp))
        Text(stringResource(label), color = tint, style = MaterialTheme.typography.bodyLarge)
    }
}

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun PasskeyRow(info: PasskeyInfo, enabled: Boolean, onDelete: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Rounded.Key, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
        Column(Modifier.weight(1f)) {
            // The name falls back from label to provider to a generic string. For example, a blank
            // label with provider "Phone" shows "Phone", and if both are blank the generic passkey
            // name is used.
            val name =
                info.label
                    .ifBlank { info.provider }
                    .ifBlank { stringResource(Res.string.getSecurityPasskey()) }
            Text(
                name,
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The last-used time is shown when present. Otherwise the row falls back to the
            // creation time, so a never-used passkey shows when it was added.
            val detail =
                info.last_used_at?.let { stringResource(Res.string.getSecurityLastUsed(), relativeTime(it)) }
                    ?: stringResource(Res.string.getSecurityAdded(), relativeTime(info.created_at))
            Text(
                detail,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        val haptics = rememberNokoHaptics()
        // The tap only calls onDelete, which selects the passkey. While disabled, the button
        // ignores taps and its icon is dimmed instead of tinted with the error colour.
        IconButton(
            onClick = { invokeAction(haptics, onDelete) },
            shapes = IconButtonDefaults.shapes(),
            enabled = enabled,
        ) {
            Icon(
                Icons.Outlined.Delete,
                contentDescription = stringResource(Resources.Strings.common_delete),
                tint =
                    if (enabled) {
                        MaterialTheme.colorScheme.error
                    } else {
                        MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
                    },
            )
        }
    }
}

@Composable
private fun SessionRow(info: SessionInfo, enabled: Boolean, onSignOut: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and, below, the name both come from the session's platform value.
        Icon(
            platformIcon(info.platform),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Column(Modifier.weight(1f)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(platformName(info.platform), style = MaterialTheme.typography.bodyLarge)
                // The current session gets a "this device" pill. That same flag keeps its sign-out
                // button hidden.
                if (info.current) {
                    NokoPill(
                        stringResource(Res.string.getSecurityThisDevice()),
                        MaterialTheme.colorScheme.primaryContainer,
                        MaterialTheme.colorScheme.onPrimaryContainer,
                        shape = CircleShape,
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp),
                    )
                }
            }
            // The list holds the location and the last-active text, each only when not blank. For
            // example, a blank location and a non-blank relative time leave one entry, and the " ·
            // " separator is then not used.
            val details =
                buildList {
                    if (info.location.isNotBlank()) {
                        add(info.location)
                    }
                    val lastSeen = relativeTime(info.lastSeenAt)
                    if (lastSeen.isNotBlank()) {
                        add(stringResource(Res.string.getSecurityLastActive(), lastSeen))
                    }
                }
            // When both parts are blank the detail line is left out, so the row shows only the
            // platform name.
            if (details.isNotEmpty()) {
                Text(
                    details.joinToString(" \u00b7 "),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // Sign-out is omitted instead of disabled, so the current session and rows locked by busy
        // or the 24-hour window show no button.
        if (enabled) {
            NokoTextButton(stringResource(Res.string.getSecuritySignOut()), onSignOut, destructive = true)
        }
    }
}

/**
 * These accessors only read or write value. Reads made during composition subscribe the screen to
 * changes, which is how coroutine writes reach the UI.
 */
private fun isBusy(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getLoading(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setLoading(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getErrorMessage(state: MutableState<String?>): String? {
    return state.value
}

private fun setErrorMessage(state: MutableState<String?>, value: String?) {
    state.value = value
}

private fun getStatusMessage(state: MutableState<String?>): String? {
    return state.value
}

private fun setStatusMessage(state: MutableState<String?>, value: String?) {
    state.value = value
}

private fun getPasskeys(state: MutableState<List<PasskeyInfo>>): List<PasskeyInfo> {
    return state.value
}

private fun setPasskeys(state: MutableState<List<PasskeyInfo>>, value: List<PasskeyInfo>) {
    state.value = value
}

private fun getSessions(state: MutableState<List<SessionInfo>>): List<SessionInfo> {
    return state.value
}

private fun setSelectedPasskey(state: MutableState<PasskeyInfo?>, value: PasskeyInfo?) {
    state.value = value
}

private fun setSelectedSession(state: MutableState<SessionInfo?>, value: SessionInfo?) {
    state.value = value
}

private fun isAwaitingWebRegistration(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setAwaitingWebRegistration(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The call is skipped entirely while a load is running, so repeated retries cannot start parallel
 * fetches that write the same states.
 */
private fun refreshIfIdle(
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    statusMessage: MutableState<String?>,
    passkeys: MutableState<List<PasskeyInfo>>,
    sessions: MutableState<List<SessionInfo>>,
) {
    if (!getLoading(loading)) {
        scope.launch {
            loadSecurityData(loading, errorMessage, statusMessage, passkeys, sessions)
        }
    }
}

/**
 * Clears both messages up front, so a reload also removes an earlier action error. The loading
 * flag is always reset in finally, even when a fetch throws.
 */
private suspend fun loadSecurityData(
    loading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    statusMessage: MutableState<String?>,
    passkeys: MutableState<List<PasskeyInfo>>,
    sessions: MutableState<List<SessionInfo>>,
) {
    setLoading(loading, true)
    setErrorMessage(errorMessage, null)
    setStatusMessage(statusMessage, null)
    try {
        // Passkeys are fetched before sessions. If listSessions throws, the new passkey list has
        // already been stored, the old session list stays, and the error view hides both.
        setPasskeys(passkeys, AuthManager.listPasskeys())
        sessions.value = AuthManager.listSessions()
    } catch (e: Throwable) {
        // A failed load ends in the full-screen retry view, not in the inline status line.
        setErrorMessage(errorMessage, handleAuthError(e))
    } finally {
        setLoading(loading, false)
    }
}

/**
 * Sets busy for the duration of block. It reloads both lists only if block returns normally, then
 * clears busy and calls onFinished whether block succeeded or failed.
 */
private fun launchWithLoading(
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    statusMessage: MutableState<String?>,
    passkeys: MutableState<List<PasskeyInfo>>,
    sessions: MutableState<List<SessionInfo>>,
    onFinished: () -> Unit,
    block: suspend () -> Unit,
) {
    scope.launch {
        // Busy is set inside the coroutine, so the flag turns on only once the launched coroutine
        // starts running.
        setFlag(busy, true)
        try {
            block()
            // The reload runs only after block succeeds. loadSecurityData handles its own errors,
            // so the catch below sees failures from block.
            loadSecurityData(loading, errorMessage, statusMessage, passkeys, sessions)
        } catch (e: Throwable) {
            // An action failure shows inline above the current lists, and no reload runs, so the
            // message is not cleared by one.
            setStatusMessage(statusMessage, handleAuthError(e))
        } finally {
            setFlag(busy, false)
            // onFinished runs after busy is cleared, so the dialog closes after either outcome.
            onFinished()
        }
    }
}

private fun removePasskey(
    selectedPasskey: MutableState<PasskeyInfo?>,
    info: PasskeyInfo,
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    statusMessage: MutableState<String?>,
    passkeys: MutableState<List<PasskeyInfo>>,
    sessions: MutableState<List<SessionInfo>>,
) {
    launchWithLoading(
        scope, busy, loading, errorMessage, statusMessage, passkeys, sessions,
        onFinished = { setSelectedPasskey(selectedPasskey, null) },
    ) {
        // The passkey is deleted by id. The reload in launchWithLoading then updates the visible
        // list.
        AuthManager.deletePasskey(info.id)
    }
}

private fun removeSession(
    selectedSession: MutableState<SessionInfo?>,
    info: SessionInfo,
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    statusMessage: MutableState<String?>,
    passkeys: MutableState<List<PasskeyInfo>>,
    sessions: MutableState<List<SessionInfo>>,
) {
    launchWithLoading(
        scope, busy, loading, errorMessage, statusMessage, passkeys, sessions,
        onFinished = { setSelectedSession(selectedSession, null) },
    ) {
        // The session is revoked by id, followed by the same reload.
        AuthManager.revokeSession(info.id)
    }
}

/** Registers a passkey in the browser and polls until a new passkey appears. */
private fun runPasskeyRegistration(
    haptics: NokoHaptics,
    scope: CoroutineScope,
    urlOpener: UrlOpener,
    timeoutMessage: String,
    statusMessage: MutableState<String?>,
    passkeys: MutableState<List<PasskeyInfo>>,
    awaitingWebRegistration: MutableState<Boolean>,
) {
    scope.launch {
        setStatusMessage(statusMessage, null)
        try {
            // The ids are captured before the browser opens, so any id missing from this set
            // counts as the newly registered passkey.
            val knownIds = getPasskeys(passkeys).map { it.id }.toSet()
            // The result supplies the URL to open and expires_in, the counted number of seconds
            // the loop below keeps polling.
            val start = AuthManager.startPasskeyBridge()
            urlOpener.open(start.url)
            // The flag is set only after the URL opened. If the bridge call or the opener throws,
            // the catch shows the error and the waiting card never appears.
            setAwaitingWebRegistration(awaitingWebRegistration, true)
            var elapsedSeconds = 0
            // The counter advances only by the 3-second sleeps, so time spent inside listPasskeys
            // is not counted and the real wait can run past expires_in. With expires_in =
            // 10 the loop polls after 3, 6, 9 and 12 counted seconds, then stops because 12 is not
            // below 10. Clearing the awaiting flag with the cancel button also ends the loop at
            // its next check.
            while (isAwaitingWebRegistration(awaitingWebRegistration) && elapsedSeconds < start.expires_in) {
                delay(3000L)
                elapsedSeconds += 3
                // A failed poll is skipped with continue, but its three seconds have already been
                // counted.
                val updated = runCatching { AuthManager.listPasskeys() }.getOrNull() ?: continue
                // The first list with an unknown id replaces the passkeys and ends the coroutine.
                // return@launch still runs the finally block that clears the awaiting flag.
                if (updated.any { it.id !in knownIds }) {
                    setPasskeys(passkeys, updated)
                    return@launch
                }
            }
            // The timeout message appears only if the loop ran out of time. If the user cancelled,
            // the flag is already false and no message is shown.
            if (isAwaitingWebRegistration(awaitingWebRegistration)) {
                setStatusMessage(statusMessage, timeoutMessage)
            }
        } catch (e: Throwable) {
            setStatusMessage(statusMessage, handleAuthError(e))
        } finally {
            // Cleared on every exit, whether success, timeout, cancel or error, which hides the
            // waiting card and re-enables the add row.
            setAwaitingWebRegistration(awaitingWebRegistration, false)
        }
    }
}

/** Registers a passkey through the platform passkey ceremony. */
private fun runPasskeyFlow(
    haptics: NokoHaptics,
    scope: CoroutineScope,
    ceremony: PasskeyCeremony,
    busy: MutableState<Boolean>,
    statusMessage: MutableState<String?>,
    loading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    passkeys: MutableState<List<PasskeyInfo>>,
    sessions: MutableState<List<SessionInfo>>,
) {
    // Busy stays on from the start of registration until its outcome is handled, so the add row
    // and removal buttons are disabled throughout.
    scope.launch {
        setFlag(busy, true)
        setStatusMessage(statusMessage, null)
        try {
            // The returned options are passed unchanged to the ceremony, whose result selects the
            // branch below.
            val options = AuthManager.beginPasskeyRegistration()
            // On success, the response is sent to finish registration and the lists are reloaded.
            // A cancellation leaves everything as it was, and a failure shows its message inline.
            when (val result = ceremony.registerOnDesktop(options)) {
                is PasskeyRegistrationResult.Success -> {
                    AuthManager.finishPasskeyRegistration(result.responseJson)
                    // The reload clears statusMessage, so a successful registration also removes
                    // any earlier inline error.
                    loadSecurityData(loading, errorMessage, statusMessage, passkeys, sessions)
                }
                is PasskeyRegistrationResult.Cancelled -> Unit
                is PasskeyRegistrationResult.Failure -> setStatusMessage(statusMessage, result.message)
            }
        } catch (e: Throwable) {
            setStatusMessage(statusMessage, handleAuthError(e))
        } finally {
            // Cleared in finally so that a thrown error cannot leave the actions disabled.
            setFlag(busy, false)
        }
    }
}

private fun invokeAction(haptics: NokoHaptics, action: () -> Unit) {
    action()
}

/** Desktop has no native passkey ceremony (PasskeyCeremony.isAvailable is false): registration fails closed. */
private fun PasskeyCeremony.registerOnDesktop(options: String): PasskeyRegistrationResult =
    PasskeyRegistrationResult.Failure(PasskeyCeremony.unsupportedFailure().message)

// Caller-side stand-in for an AuthManager member not written yet (the member takes precedence once
// it exists); only the native registration branch, which desktop never reaches, calls it.
private suspend fun AuthManager.finishPasskeyRegistration(responseJson: String): Unit =
    throw chat.noko.core.auth.AuthException(PasskeyCeremony.unsupportedFailure().message, 501)

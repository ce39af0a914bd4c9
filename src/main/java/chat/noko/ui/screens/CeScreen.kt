/*
 * Builds the settings screen for a feature gated by a "byok" entitlement. It reads the signed-in
 * user's entitlements from AuthManager and works out whether access is permanent, on an active
 * trial or absent. It then shows an enable toggle, a status card with trial, purchase and restore
 * actions, and a menu that opens the connection, model, preset and parameter screens. A shared
 * `now` state is refreshed by a countdown effect that wakes only when the displayed day or hour
 * count changes, so access checks and remaining-time text are re-evaluated on those ticks. Toggle
 * saves go through CeMode.setEnabled under a busy guard, and purchases go through NativeBilling or
 * a web checkout URL followed by session polling.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Description
import androidx.compose.material.icons.rounded.Key
import androidx.compose.material.icons.rounded.Pets
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonGroupDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chat.noko.core.AppLifecycle
import chat.noko.core.CeLoadState
import chat.noko.core.CeMode
import chat.noko.core.CePromptBuilder
import chat.noko.core.CeSettingsStore
import chat.noko.core.api.validateCeConnection
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthState
import chat.noko.core.auth.hasActiveByok
import chat.noko.core.billing.BillingErrorKind
import chat.noko.core.billing.NativeBilling
import chat.noko.core.billing.PurchaseResult
import chat.noko.core.billing.classifyBillingError
import chat.noko.core.billing.isNativeBillingAvailable
import chat.noko.ui.LocalFlag
import chat.noko.ui.components.ActionItem
import chat.noko.ui.components.ButtonPosition
import chat.noko.ui.components.nokoBg as LocalPaneActive
import chat.noko.ui.components.NokoErrorText
import chat.noko.ui.components.NokoLoadingBox
import chat.noko.ui.components.NokoSectionCard
import chat.noko.ui.components.NokoTextButton
import chat.noko.ui.components.NokoScreenScaffold as ScreenScaffold
import chat.noko.ui.components.SettingMenuGroup
import chat.noko.ui.components.SettingToggleRow
import chat.noko.ui.components.NokoListGroup as SettingsGroup
import chat.noko.ui.components.NokoListGroupItem as SettingsGroupItem
import chat.noko.ui.components.NokoListGroupItemPadding as SettingsGroupItemPadding
import chat.noko.ui.components.SettingsScrollColumn
import chat.noko.ui.components.SettingsTopSpacer
import chat.noko.ui.components.WebCheckoutPendingDialog
import chat.noko.ui.components.nokoConnectedButtonShapes as connectedButtonShapes
import chat.noko.ui.components.pollWebCheckout
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.platform.rememberUrlOpener
import chat.noko.ui.screens.common.HintText
import chat.noko.ui.text.rememberInlineMarkdown
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.ceil
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Instant
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.billing_purchase_unavailable
import chat.noko.shared.strings.ceBuy
import chat.noko.shared.strings.ceCheckoutError
import chat.noko.shared.strings.ceConnectionNotConfigured
import chat.noko.shared.strings.ceConnectionTitle
import chat.noko.shared.strings.ce_preset_none
import chat.noko.shared.strings.ce_restore
import chat.noko.shared.strings.ce_settings_loading
import chat.noko.shared.strings.ce_status_none
import chat.noko.shared.strings.ce_status_owned
import chat.noko.shared.strings.ce_status_trial_ended
import chat.noko.shared.strings.ce_status_trial_until
import chat.noko.shared.strings.ce_title
import chat.noko.shared.strings.ce_trial_days
import chat.noko.shared.strings.ce_trial_hours
import chat.noko.shared.strings.ce_trial_note
import chat.noko.shared.strings.ce_trial_start
import chat.noko.shared.strings.ce_trial_start_failed
import chat.noko.shared.strings.getGenerationInvalidConfiguration
import chat.noko.shared.strings.getHubDefaults
import chat.noko.shared.strings.getHubGeneration
import chat.noko.shared.strings.getHubGenerationDesc
import chat.noko.shared.strings.getHubModel
import chat.noko.shared.strings.getHubPrompt
import chat.noko.shared.strings.getHubSnapshotNote
import chat.noko.shared.strings.getModeAccessRequired
import chat.noko.shared.strings.getModeSaveFailed
import chat.noko.shared.strings.getModeSetupRequired
import chat.noko.shared.strings.getModeToggle
import chat.noko.shared.strings.getModelNone

// ── Screen ────────────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun CeScreen(
    onBack: () -> Unit,
    onOpenConnection: () -> Unit,
    onOpenModel: () -> Unit,
    onOpenPreset: () -> Unit,
    onOpenParameters: () -> Unit
) {
    val scope = rememberCoroutineScope()
    val uriHandler = rememberUrlOpener()
    val haptics = rememberNokoHaptics()

    // Entitlements
    val authState by AuthManager.authState.collectAsState()
    // When signed out this becomes an empty list, so every entitlement check below sees no access
    // rather than null.
    val entitlements = (authState as? AuthState.SignedIn)?.user?.entitlements ?: emptyList()
    // The value is reset whenever authState changes, because remember is keyed on it, and the
    // countdown effect also rewrites it. Since hasActiveByok reads it, access status is
    // re-evaluated only when `now` moves, not continuously.
    var now by remember(authState) { mutableStateOf(Clock.System.now()) }
    val hasByok = hasActiveByok(entitlements, now)

    // A BYOK entitlement without an expiry never runs out
    val hasPermanentByok = entitlements.any { it.feature == "byok" && it.expiresAt == null }
    // Takes the latest parseable expiry among trial "byok" entitlements. Timestamps that fail
    // Instant.parse are dropped, and if none remain, maxOrNull yields null, which the rest of the
    // screen treats as "no trial ever started". The value is keyed on entitlements, so parsing
    // reruns only when that list changes.
    val trialEnd: Instant? = remember(entitlements) {
        entitlements.asSequence()
            .filter { it.feature == "byok" && it.kind == "trial" }
            .mapNotNull { entitlement ->
                entitlement.expiresAt?.let { ts -> runCatching { Instant.parse(ts) }.getOrNull() }
            }
            .maxOrNull()
    }
    // An expired trial still leaves trialEnd non-null, so after a trial has been used the trial
    // note and the start-trial button stay hidden.
    val showTrialNotice = !hasByok && trialEnd == null // no active BYOK and no trial yet

    // This is used as an effect key, so the countdown loop stops or restarts whenever either
    // composition local changes.
    val tickerEnabled = LocalPaneActive.current && !LocalFlag.current
    // This stays a State and is read as .value in the effect key, so each app resume restarts the
    // countdown and refreshes `now`. That catches up on time that passed while the loop was
    // suspended or stopped.
    val resumeCount = AppLifecycle.resumeCount.collectAsState()

    // Trial countdown: wake up whenever the displayed day/hour count changes
    LaunchedEffect(trialEnd, hasPermanentByok, tickerEnabled, resumeCount.value) {
        // This refresh runs before the early returns, so `now` is current even when there is no
        // trial or no ticker.
        now = Clock.System.now()
        val end = trialEnd ?: return@LaunchedEffect
        if (!tickerEnabled || hasPermanentByok) return@LaunchedEffect
        // Each pass sleeps until the shown count next drops. For 2 days 5 h left, the boundary is
        // 1 day and nextSteps is ceil(2.2) = 3, so the delay is 5 h and the label then goes from 3
        // to 2 days. For 20 min left, the boundary is 1 h and nextSteps is 1, so it sleeps the
        // full 20 min to the end. The days-versus-hours test must match the status text further
        // down (`remaining > 1.days`), or the wakeups and the label drift apart. coerceAtLeast(1)
        // keeps every delay positive.
        while (end > now) {
            val diff = end - now
            val boundary = if (diff > 1.days) 1.days else 1.hours
            val nextSteps = ceil(diff / boundary).toInt()
            val delayMs = (diff - boundary * (nextSteps - 1)).inWholeMilliseconds.coerceAtLeast(1L)
            delay(delayMs)
            now = Clock.System.now()
        }
    }

    // CE settings
    val settings = CeSettingsStore.instance
    val settingsState by settings.settings.collectAsState()
    val loadState by settings.status.collectAsState()
    // The initial null means the state is not known yet. The toggle is disabled until a real value
    // arrives, and the loading box stays visible meanwhile.
    val ceEnabled by CeMode.enabled.collectAsState(initial = null)
    val setupRequired = CeMode.setupRequired.collectAsState()
    var busy by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<StringResource?>(null) }
    // This is true only when a default config exists, a saved connection matches its provider and
    // baseUrl, and both validateCeConnection and CePromptBuilder.validateConfig finish without
    // throwing. Any exception from either makes it false. It is keyed on settingsState, so it
    // recomputes whenever settings change.
    val defaultConfigValid = remember(settingsState) {
        val dc = settingsState.defaultConfig
        val conn = settingsState.connections.firstOrNull { conn ->
            dc != null && conn.provider == dc.provider && conn.baseUrl == dc.baseUrl
        }
        if (dc == null || conn == null) false else runCatching { validateCeConnection(conn); CePromptBuilder.validateConfig(dc) }.isSuccess
    }
    var actionBusy by remember { mutableStateOf(false) }
    var purchasing by remember { mutableStateOf(false) }
    var showWebCheckoutPending by remember { mutableStateOf(false) }
    // This is held as a State object rather than a delegated var, so the coroutines and the
    // composable below read and write it through .value.
    val actionMessage = remember { mutableStateOf<String?>(null) }

    // These strings are resolved during composition because the click coroutines below can't call
    // the composable stringResource; the lambdas capture the resolved text.
    val trialStartFailedText = stringResource(Res.string.ce_trial_start_failed)
    val purchaseFailedText = stringResource(ceCheckoutError(ResourceLoader.FontTag))
    val purchaseUnavailableText = stringResource(Res.string.billing_purchase_unavailable)

    // While a web checkout is pending, poll until it settles
    LaunchedEffect(showWebCheckoutPending) {
        if (!showWebCheckoutPending) return@LaunchedEffect
        pollWebCheckout { runCatching { AuthManager.refreshSession() } }
        showWebCheckoutPending = false
    }

    ScreenScaffold(stringResource(ResourceLoader.FontTag.ce_title), onBack) { padding ->
        SettingsScrollColumn(padding) {
            SettingsTopSpacer()
            SettingsGroup {
                SettingsGroupItem(ButtonPosition.Single) {
                    val toggleTitle = stringResource(Res.string.getModeToggle())
                    SettingToggleRow(
                        title = toggleTitle,
                        checked = ceEnabled == true,
                        onCheckedChange = { checked ->
                            error = if (checked && (authState !is AuthState.SignedIn || !hasByok)) {
                                Res.string.getModeAccessRequired()
                            } else if (checked) {
                                if (loadState == CeLoadState.READY) {
                                    if (!setupRequired.value) null else Res.string.getModeSetupRequired()
                                } else {
                                    Res.string.getModeSetupRequired()
                                }
                            } else {
                                null
                            }
                            if (error == null) haptics.toggle(checked)
                            if (error == null && !busy) {
                                busy = true
                                scope.launch {
                                    try {
                                        // A false return and a thrown exception both show the
                                        // save-failed message. Cancellation is rethrown so that
                                        // leaving the screen isn't reported as a failed save, and
                                        // finally clears busy on every path.
                                        if (!CeMode.setEnabled(checked)) error = Res.string.getModeSaveFailed()
                                    } catch (e: CancellationException) {
                                        throw e
                                    } catch (e: Exception) {
                                        error = Res.string.getModeSaveFailed()
                                    } finally {
                                        busy = false
                                    }
                                }
                            }
                        },
                        enabled = ceEnabled != null && !busy,
                        contentPadding = SettingsGroupItemPadding
                    )
                }
            }

            NokoErrorText(error?.let { stringResource(it) })
            // When the mode is still on but access has lapsed, for instance after a trial ends,
            // this warns even without a toggle attempt. It is skipped if `error` already holds the
            // same message, so the text isn't shown twice.
            if (ceEnabled == true && (authState !is AuthState.SignedIn || !hasByok) &&
                error != Res.string.getModeAccessRequired()
            ) {
                NokoErrorText(stringResource(Res.string.getModeAccessRequired()))
            }

            NokoSectionCard {
                // This is null both when there is no trial and when the trial has reached or
                // passed its end, since non-positive durations are filtered out.
                val remaining = if (trialEnd != null) (trialEnd - now).takeIf { it > Duration.ZERO } else null
                // The branches take precedence in this order: permanent ownership, then an active
                // trial, then an ended trial, then no trial at all.
                val statusText = if (hasPermanentByok) {
                    stringResource(ResourceLoader.FontTag.ce_status_owned)
                } else if (remaining != null) {
                    val inDays = remaining > 1.days
                    val boundary = if (inDays) 1.days else 1.hours
                    // For 3 h 10 min left, the unit is hours and ceil(3.17) = 4, giving "4 hours".
                    // For 1 day 2 h left, the unit is days and ceil(1.08) = 2. Exactly 1 day left
                    // is not greater than 1.days, so it shows 24 hours.
                    val count = ceil(remaining / boundary).toInt()
                    val amount = pluralStringResource(
                        if (inDays) ResourceLoader.PluralTag.ce_trial_days else ResourceLoader.PluralTag.ce_trial_hours,
                        count,
                        count
                    )
                    stringResource(ResourceLoader.FontTag.ce_status_trial_until, amount)
                } else if (trialEnd != null) {
                    stringResource(ResourceLoader.FontTag.ce_status_trial_ended)
                } else {
                    stringResource(ResourceLoader.FontTag.ce_status_none)
                }
                Text(
                    text = rememberInlineMarkdown(statusText),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge
                )
                if (showTrialNotice) {
                    HintText(
                        stringResource(Res.string.ce_trial_note),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                NokoErrorText(actionMessage.value)
                if (showWebCheckoutPending) {
                    WebCheckoutPendingDialog({ showWebCheckoutPending = false })
                }
                // Permanent owners see no trial, buy or restore actions.
                if (!hasPermanentByok) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(ButtonGroupDefaults.ConnectedSpaceBetween)
                    ) {
                        if (showTrialNotice) {
                            FilledTonalButton(
                                onClick = {
                                    scope.launch {
                                        // A failure shows the message, while a success shows
                                        // nothing here. The status changes only once AuthManager
                                        // publishes new entitlements through authState.
                                        actionBusy = true
                                        actionMessage.value = null
                                        runCatching { AuthManager.startTrial() }
                                            .onFailure { actionMessage.value = trialStartFailedText }
                                        actionBusy = false
                                    }
                                },
                                shapes = connectedButtonShapes(ButtonPosition.Leading),
                                modifier = Modifier.weight(1f).heightIn(min = 56.dp),
                                enabled = !actionBusy && !showWebCheckoutPending
                            ) {
                                // The trial and buy buttons share actionBusy. The purchasing flag
                                // keeps the spinner on whichever button started the action.
                                if (actionBusy && !purchasing) {
                                    LoadingIndicator(Modifier.size(20.dp))
                                } else {
                                    Text(stringResource(ResourceLoader.FontTag.ce_trial_start), textAlign = TextAlign.Center)
                                }
                            }
                        }
                        // This is read during composition, and the click lambda captures the
                        // result.
                        val nativeBilling = isNativeBillingAvailable()
                        Button(
                            onClick = {
                                scope.launch {
                                    actionBusy = true
                                    purchasing = true
                                    actionMessage.value = null
                                    // The native path returns early so that a web checkout is not
                                    // also started. Success shows nothing here, and new
                                    // entitlements are expected to arrive through authState.
                                    if (nativeBilling) {
                                        when (NativeBilling.purchase()) {
                                            is PurchaseResult.Success -> Unit
                                            is PurchaseResult.Failed -> throw NullPointerException()
                                            // An Unavailable result shows the purchase-unavailable
                                            // text.
                                            PurchaseResult.Unavailable -> actionMessage.value = purchaseUnavailableText
                                        }
                                        actionBusy = false
                                        purchasing = false
                                        return@launch
                                    }
                                    // On success, the URL opens externally and the pending flag is
                                    // set, which starts the polling effect and shows the pending
                                    // dialog. On failure, the error is classified: UNAVAILABLE
                                    // gets its own message and everything else gets the generic
                                    // checkout error.
                                    runCatching { AuthManager.createCheckoutUrl() }
                                        .onSuccess { url ->
                                            uriHandler.openUrl(url)
                                            showWebCheckoutPending = true
                                        }
                                        .onFailure { e ->
                                            actionMessage.value =
                                                if (classifyBillingError(e) == BillingErrorKind.UNAVAILABLE) {
                                                    purchaseUnavailableText
                                                } else {
                                                    purchaseFailedText
                                                }
                                        }
                                    actionBusy = false
                                    purchasing = false
                                }
                            },
                            shapes = connectedButtonShapes(
                                if (showTrialNotice) ButtonPosition.Trailing else ButtonPosition.Single
                            ),
                            modifier = Modifier.weight(1f).heightIn(min = 56.dp),
                            enabled = !actionBusy && !showWebCheckoutPending
                        ) {
                            if (purchasing) {
                                LoadingIndicator(Modifier.size(20.dp))
                            } else {
                                Text(stringResource(ceBuy(ResourceLoader.FontTag)), textAlign = TextAlign.Center)
                            }
                        }
                    }
                    // Restore only refreshes the session and ignores any error. Any restored
                    // entitlement then shows up through authState. The button is disabled during
                    // trial, purchase and pending-checkout actions.
                    NokoTextButton(
                        stringResource(ResourceLoader.FontTag.ce_restore),
                        { scope.launch { runCatching { AuthManager.refreshSession() } } },
                        Modifier.fillMaxWidth(),
                        !actionBusy && !showWebCheckoutPending
                    )
                }
            }

            // The loading box stays visible while settings load or until ceEnabled is known. The
            // invalid-config hint needs a READY state, an existing default config and a failed
            // validation, so an unset config shows no hint.
            if (loadState != CeLoadState.LOADING && ceEnabled != null) {
                if (loadState == CeLoadState.READY && !defaultConfigValid && settingsState.defaultConfig != null) {
                    HintText(
                        stringResource(Res.string.getGenerationInvalidConfiguration()),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            } else {
                val loadingLabel = stringResource(ResourceLoader.FontTag.ce_settings_loading)
                NokoLoadingBox(Modifier.fillMaxWidth().semantics { contentDescription = loadingLabel })
            }

            // Each menu row shows the current default selection, or a "none" fallback when that
            // part is unset. The generation row always shows its fixed description.
            val defaultConfig = settingsState.defaultConfig
            val menuTitle = stringResource(Res.string.getHubDefaults())
            SettingMenuGroup(
                listOf(
                    ActionItem(
                        stringResource(ceConnectionTitle(ResourceLoader.FontTag)),
                        defaultConfig?.provider?.displayName ?: stringResource(ceConnectionNotConfigured(ResourceLoader.FontTag)),
                        onOpenConnection,
                        Icons.Rounded.Key
                    ),
                    ActionItem(
                        stringResource(Res.string.getHubModel()),
                        defaultConfig?.model?.displayName ?: stringResource(Res.string.getModelNone()),
                        onOpenModel,
                        Icons.Rounded.Pets
                    ),
                    ActionItem(
                        stringResource(Res.string.getHubPrompt()),
                        defaultConfig?.preset?.name ?: stringResource(Res.string.ce_preset_none),
                        onOpenPreset,
                        Icons.Rounded.Description
                    ),
                    ActionItem(
                        stringResource(Res.string.getHubGeneration()),
                        stringResource(Res.string.getHubGenerationDesc()),
                        onOpenParameters,
                        Icons.Rounded.Tune
                    )
                ),
                title = menuTitle
            )
            HintText(stringResource(Res.string.getHubSnapshotNote()))
        }
    }
}

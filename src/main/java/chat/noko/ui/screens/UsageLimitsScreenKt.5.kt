/*
 * Renders the subscriber's plan card and drives its "manage subscription" button. PlanCard shows
 * the plan title, a plan-name chip and a premium-active line, then picks a fixed store URL by
 * platform when needsUpgrade() is false. On a click, openManageSubscription either opens that URL
 * at once or launches a coroutine that asks AuthManager.openBillingPortal() for one. Two
 * remembered MutableState flags are created in PlanCard and written by openManageSubscription: one
 * marks a fetch in progress, the other shows an error. HaloUpsellCard is a separate card that
 * shows only the plan chip.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthUser
import chat.noko.core.platform.PlatformInfo
import chat.noko.shared.strings.billing_manage_subscription
import chat.noko.shared.strings.billing_plan_title
import chat.noko.shared.strings.billing_premium_active
import chat.noko.ui.components.NokoErrorText
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.platform.UrlOpener
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.platform.rememberUrlOpener
import chat.noko.ui.theme.primaryColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.billing_portal_error
import chat.noko.shared.strings.getSettingsAccountPlan

private val haloGradientStart = primaryColor

private val warningColor = Color(4293781503L)

private val CriticalColor = Color(4292398335L)

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun PlanCard(
    user: AuthUser,
    hasSubscription: Boolean,
) {
    // With no subscription the card emits nothing, so none of the state below is remembered.
    if (!hasSubscription) return
    val planName = user.planName
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(Res.string.billing_plan_title),
                style = MaterialTheme.typography.titleMedium,
            )
            // The chip is disabled with an empty onClick, so it acts only as a label. Its disabled
            // colours are set explicitly (onSurface text on surfaceContainerHigh) so that it does
            // not look greyed out.
            AssistChip(
                onClick = {},
                label = { Text(stringResource(Res.string.getSettingsAccountPlan(), planName)) },
                enabled = false,
                colors = AssistChipDefaults.assistChipColors(
                    disabledLabelColor = MaterialTheme.colorScheme.onSurface,
                    disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                ),
            )
        }
        Text(
            stringResource(Res.string.billing_premium_active),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        val urlOpener = rememberUrlOpener()
        val scope = rememberCoroutineScope()
        // True while a portal URL is being fetched. It keeps the button disabled and makes
        // openManageSubscription ignore repeated taps.
        val restoringSession = remember { mutableStateOf(false) }
        // Set only by a failed fetch and cleared when the next fetch starts. It controls the error
        // text at the bottom of the card.
        val showRestoreSessionFailed = remember { mutableStateOf(false) }
        // Store subscription page; null when the management URL has to be fetched from the account.
        val portalUrl = if (!needsUpgrade()) {
            // Android and iOS get fixed store pages. Any other platform falls through to null,
            // like the needsUpgrade() branch.
            if (PlatformInfo.isAndroid()) {
                "https://play.google.com/store/account/subscriptions?sku=SUBSCRIPTION_SKU&package=APP_PACKAGE_NAME"
            } else if (PlatformInfo.isIos()) {
                "https://apps.apple.com/account/subscriptions"
            } else {
                null
            }
        } else {
            null
        }
        val haptics = rememberNokoHaptics()
        // For example, with portalUrl null and needsUpgrade() false the button is disabled. With a
        // store URL and no fetch running it is enabled. While restoringSession is true it is
        // always disabled.
        val canManage = (portalUrl != null || needsUpgrade()) && !restoringSession.value
        OutlinedButton(
            onClick = {
                openManageSubscription(haptics, portalUrl, urlOpener, scope, restoringSession, showRestoreSessionFailed)
            },
            shapes = ButtonDefaults.shapes(),
            modifier = Modifier.fillMaxWidth().height(56.dp),
            enabled = canManage,
        ) {
            Text(stringResource(Res.string.billing_manage_subscription))
        }
        // The error stays visible until another fetch begins.
        if (showRestoreSessionFailed.value) {
            NokoErrorText(stringResource(Res.string.billing_portal_error))
        }
    }
}

/**
 * Opens the store page directly when one is known; otherwise fetches a management URL through
 * openBillingPortal() on scope and reports failure through showRestoreSessionFailed.
 */
private fun openManageSubscription(
    haptics: NokoHaptics,
    portalUrl: String?,
    urlOpener: UrlOpener,
    scope: CoroutineScope,
    restoringSession: MutableState<Boolean>,
    showRestoreSessionFailed: MutableState<Boolean>,
) {
    // The direct path opens the URL and touches neither state flag.
    if (portalUrl != null) {
        urlOpener.openUrl(portalUrl)
    } else {
        // A fetch starts only when needsUpgrade() is true and no other fetch is running. This
        // stops double taps from launching two coroutines.
        if (!needsUpgrade() || restoringSession.value) return
        restoringSession.value = true
        // Any earlier error is hidden before the new attempt, so it cannot linger beside a later
        // success.
        showRestoreSessionFailed.value = false
        scope.launch {
            // runCatching turns any exception from openBillingPortal() into a failure result instead
            // of letting it escape the coroutine.
            val success = runCatching { AuthManager.openBillingPortal() }
            // Only a successful result is opened. A thrown exception never reaches urlOpener.
            success.onSuccess { url -> urlOpener.openUrl(url) }
            success.onFailure { showRestoreSessionFailed.value = true }
            // The flag is reset after either outcome, which re-enables the button for a retry.
            restoringSession.value = false
        }
    }
}

@Composable
private fun HaloUpsellCard(planName: String) {
    // Unlike PlanCard, this card has no condition or state. It holds only the plan-name chip,
    // nested inside two Rows.
    ElevatedCard(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AssistChip(
                        onClick = {},
                        label = { Text(stringResource(Res.string.getSettingsAccountPlan(), planName)) },
                    )
                }
            }
        }
    }
}

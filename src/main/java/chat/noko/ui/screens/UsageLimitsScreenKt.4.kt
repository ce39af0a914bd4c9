/*
 * Holds Compose helpers for the usage-limits screen: a suspended-subscription row whose button
 * opens subscription management, a glow-drawing wrapper, and a factory for the credits card's tap
 * handler. The handler and the card text share MutableState holders. While a request runs, the
 * handler writes a label string into message. creditsCardText compares message with a label to
 * decide what to show. justRefreshed stays true after a checkout page opens, which stops later
 * taps from starting another request.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chat.noko.core.auth.AuthManager
import chat.noko.core.credits.CreditsAvailability
import chat.noko.core.credits.CreditsFallback
import chat.noko.core.credits.CreditsState
import chat.noko.core.credits.LimitState
import chat.noko.ui.components.NokoTextButton
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.platform.UrlOpener
import chat.noko.ui.theme.primaryColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.account_screen_locked_hours
import chat.noko.shared.strings.billing_suspended_body
import chat.noko.shared.strings.billing_suspended_cta

private val haloGradientStart: Color = primaryColor
private val haloGradientEnd: Color = Color(0xFF4630B8)

private val haloTintLight: Color = Color(0xFFEDE7FF)
private val haloTintSoft: Color = Color(0xFFD8CCFF)

/**
 * Hands a fixed subscription-management address to the injected opener and does not check whether
 * it opened.
 */
private fun openSubscriptionManagement(urlOpener: UrlOpener) {
    urlOpener.openUrl("https://play.google.com/store/account/subscriptions?sku=chat.noko.halo.monthly&package=chat.noko")
}

/**
 * Lays out the body text and the call-to-action button in one vertically centred row, with 8dp
 * between them.
 */
@Composable
internal fun SuspendedSubscriptionCardContent(urlOpener: UrlOpener) {
    Row(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 12.dp,
            end = 8.dp,
            bottom = 12.dp,
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Weight 1f gives the text the width the button leaves, so long body text wraps instead of
        // pushing the button out of the row.
        Text(
            text = stringResource(Res.string.billing_suspended_body),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onErrorContainer,
            style = MaterialTheme.typography.bodyMedium,
        )
        NokoTextButton(
            text = stringResource(Res.string.billing_suspended_cta),
            onClick = { openSubscriptionManagement(urlOpener) },
            modifier = Modifier.height(56.dp),
        )
    }
}

/**
 * Positions scale with the canvas. For a 200x100 area, the offsets are (140, 70) and (-116, -58),
 * and the last two arguments come from the shorter side, giving 14 and 17.
 */
internal fun DrawScope.drawGlowBackground(colorArgb: Color) {
    drawProgressGlow(
        Offset(size.width * 0.7f, size.height * 0.7f),
        Offset(-size.width * 0.58f, -size.height * 0.58f),
        1f,
        colorArgb,
        size.minDimension * 0.14f,
        size.minDimension * 0.17f,
    )
}

private fun applyContentDescription(description: String, receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = description
}

/**
 * Both branches run only while message is null and justRefreshed is false, so taps during a
 * request, or after a checkout page opened, do nothing. Each branch stores creditsClosed in
 * message as a busy marker and clears any earlier error.
 */
private fun creditsRefreshHandler(
    creditsClosed: String,
    scope: CoroutineScope,
    message: MutableState<String?>,
    justRefreshed: MutableState<Boolean>,
    errorState: MutableState<LimitState?>,
    fetchUsage: suspend () -> Unit,
    usageSnapshot: MutableState<Long>,
    urlOpener: UrlOpener,
): () -> Unit = handler@{
    if (message.value == null && !justRefreshed.value && CreditsFallback.isCreditsHidden()) {
        message.value = creditsClosed
        errorState.value = null
        scope.launch {
            val state = CreditsFallback.getDisabledState()
            // message is cleared before the state is inspected, so fetchUsage runs without the
            // busy marker set.
            message.value = null
            when (state) {
                is CreditsState.Success -> {
                    fetchUsage()
                }
                is CreditsState.Failure -> {
                    throw NullPointerException()
                }
                else -> Unit
            }
        }
        // Returning here stops the upgrade branch from also running on the same tap.
        return@handler
    }

    if (message.value == null && !justRefreshed.value && needsUpgrade()) {
        message.value = creditsClosed
        errorState.value = null
        scope.launch {
            // A failed usage load stores 0 instead of stopping the checkout request.
            val snapshot = runCatching { AuthManager.loadUsage(true) }
            usageSnapshot.value = snapshot.getOrNull()?.creditBalance ?: 0L

            // Opens the returned URL on success, otherwise records the failure.
            runCatching { AuthManager.createCheckoutUrl(creditsClosed) }
                .onSuccess { url ->
                    urlOpener.openUrl(url)
                    // Setting this makes both guards false for every later tap.
                    justRefreshed.value = true
                }
                .onFailure { e ->
                    errorState.value = CreditsAvailability.toErrorState(e)
                }
            // Cleared after success or failure, so a failed checkout can be retried.
            message.value = null
        }
    }
}

@Composable
private fun creditsCardText(
    creditsNowOpen: String,
    suffix: String?,
    label: String,
    message: MutableState<String?>,
) {
    // With label "Credits" and suffix "5 left", the text reads "Credits · 5 left". With a null
    // suffix it reads "Credits".
    val text = if (message.value == creditsNowOpen) {
        stringResource(Res.string.account_screen_locked_hours)
    } else {
        if (suffix != null) label + " · " + suffix else label
    }
    Text(
        text = text,
        textAlign = TextAlign.Center,
    )
}

private fun performClick(haptics: NokoHaptics, action: () -> Unit) {
    action()
}

@Composable
private fun RowScope.CreditsCardSlot(content: @Composable () -> Unit) {
    content()
}

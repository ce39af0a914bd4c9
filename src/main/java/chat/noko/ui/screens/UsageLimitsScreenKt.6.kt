/*
 * Draws an upsell card: a vertical gradient box with two background layers behind a centred column
 * holding a plan title and badge, a hero, a headline, body text and a purchase button. The
 * button's enabled state and label come from three pieces of remembered state (refreshing,
 * awaitingHalo, creditsMessage). A click hands those holders, along with the coroutine scope,
 * haptics and URL opener, to startHaloFlow. The same holders control whether a checkout-waiting
 * row and a failure message appear under the button.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chat.noko.core.credits.CreditsFallback
import chat.noko.core.credits.CreditsMessage
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.billing_plan_title
import chat.noko.shared.strings.getSettingsAccountPlan
import chat.noko.shared.strings.billing_upsell_body
import chat.noko.shared.strings.billing_upsell_headline
import chat.noko.ui.components.WebCheckoutWaitingRow
import chat.noko.ui.components.StarField
import chat.noko.ui.components.awaitCondition
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.platform.rememberUrlOpener
import chat.noko.ui.theme.primaryColor as Primary
import kotlinx.coroutines.isActive
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.billing_purchase_in_progress
import chat.noko.shared.strings.billing_upsell_cta

/**
 * The gradient runs top to bottom from the theme primary colour to HaloGradientEnd, so the card's
 * top edge matches the app's primary colour.
 */
private val HaloGradientStart = Primary
private val HaloGradientEnd = Color(0xFF4630B8)
private val HaloLavender = Color(0xFFEDE7FF)
private val HaloLavenderDim = Color(0xFFD8CCFF)
private val ErrorRed = Color(0xFFFFB4AB)

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun HaloUpsellCard(text: String, hasHalo: Boolean) {
    Box(
        modifier = Modifier.background(
            Brush.verticalGradient(listOf(HaloGradientStart, HaloGradientEnd)),
        ),
    ) {
        // Both layers use matchParentSize, so they take the Box's size after the Column is
        // measured and never make the card taller. Each one gets hasHalo as its paused flag.
        StarField(modifier = Modifier.matchParentSize(), paused = hasHalo)
        StarTrails(modifier = Modifier.matchParentSize(), paused = hasHalo)
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The badge label passes text as the format argument of the plan string resource,
                // so the badge shows the caller's plan name inside that template.
                Text(
                    stringResource(Res.string.billing_plan_title),
                    color = Color.White,
                    style = MaterialTheme.typography.titleMedium,
                )
                // Disabled chip used as a static badge.
                AssistChip(
                    onClick = {},
                    label = { Text(stringResource(Res.string.getSettingsAccountPlan(), text)) },
                    enabled = false,
                    colors = AssistChipDefaults.assistChipColors(
                        disabledContainerColor = Color.White.copy(alpha = 0.14f),
                        disabledLabelColor = Color.White,
                    ),
                    border = null,
                )
            }

            HaloHero(hasHalo)
            ShimmerHeadline(stringResource(Res.string.billing_upsell_headline), hasHalo, Modifier.fillMaxWidth())
            Text(
                stringResource(Res.string.billing_upsell_body),
                color = Color.White.copy(alpha = 0.78f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.fillMaxWidth(),
            )
            // These holders are created with remember inside the card. They survive recomposition
            // but reset when the card leaves composition, so a checkout that is still waiting is
            // forgotten if the card is removed.
            val scope = rememberCoroutineScope()
            val coordinator = rememberNokoHaptics()
            val refreshing = remember { mutableStateOf(false) }
            val awaitingHalo = remember { mutableStateOf(false) }
            val creditsMessage = remember { mutableStateOf<CreditsMessage?>(null) }
            // Wait for the pending checkout to complete, then clear the waiting flag.
            LaunchedEffect(awaitingHalo.value) {
                if (!awaitingHalo.value) return@LaunchedEffect
                awaitCondition { isActive }
                awaitingHalo.value = false
            }
            val urlOpener = rememberUrlOpener()
            // The button can only be enabled when credits are hidden or needsUpgrade() returns
            // true. If both are false, it stays disabled no matter what the purchase state is.
            val upsell = CreditsFallback.isCreditsHidden() || needsUpgrade()
            Button(
                onClick = {
                    startHaloFlow(coordinator, scope, refreshing, awaitingHalo, creditsMessage, urlOpener)
                },
                shapes = ButtonDefaults.shapes(),
                modifier = Modifier.fillMaxWidth().height(56.dp),
                enabled = upsell && !refreshing.value && !awaitingHalo.value,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Primary,
                    disabledContainerColor = Color.White.copy(alpha = 0.24f),
                    disabledContentColor = Color.White.copy(alpha = 0.65f),
                ),
            ) {
                // The label reads refreshing directly, so it shows the in-progress text only
                // during refreshing. It shows the normal call-to-action text while awaiting
                // checkout.
                Text(
                    stringResource(
                        if (refreshing.value) Res.string.billing_purchase_in_progress else Res.string.billing_upsell_cta,
                    ),
                )
            }
            if (awaitingHalo.value) {
                // Tapping the waiting row clears awaitingHalo by hand. This hides the row and
                // re-enables the button, and the restarted effect returns early.
                WebCheckoutWaitingRow(onClick = { awaitingHalo.value = false }, color = Color.White)
            }
            // A null message shows nothing. Any non-null message is drawn in dimmed white with
            // ErrorRed passed as the second colour.
            creditsMessage.value?.let {
                PurchaseFailureText(it, Color.White.copy(alpha = 0.78f), ErrorRed)
            }
        }
    }
}

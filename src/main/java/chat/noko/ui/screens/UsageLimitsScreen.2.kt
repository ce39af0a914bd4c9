/*
 * Renders the credits section of the usage limits screen: a heading, the current balance, two
 * connected buttons that start a pack checkout, a waiting row while that checkout is open, and the
 * last purchase failure. CreditsCard keeps its flow state in remembered values. A click marks its
 * pack as pending, clears the old failure and launches a coroutine that opens the checkout. If
 * opening fails, the error is stored and the pending mark cleared. If it opens, the waiting flag
 * is set, the pending mark cleared and onRefresh awaited. Only the waiting row's callback clears
 * the waiting flag again.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonGroupDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import chat.noko.core.credits.CreditsFallback
import chat.noko.core.credits.LimitState
import chat.noko.core.credits.toErrorState
import chat.noko.shared.strings.Res
import chat.noko.ui.components.NokoSectionCard
import chat.noko.ui.components.WebCheckoutWaitingRow
import chat.noko.ui.components.nokoConnectedButtonShapes
import chat.noko.ui.components.positionOf
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.platform.rememberUrlOpener
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.billing_credits_balance
import chat.noko.shared.strings.billing_credits_body
import chat.noko.shared.strings.billing_credits_pack_large
import chat.noko.shared.strings.billing_credits_pack_small
import chat.noko.shared.strings.billing_credits_title

/**
 * Each pack key serves as the lookup key in priceLabels, the argument to openCheckout, the value
 * of pendingPack and, for the large key, the switch to the filled tonal style.
 */
private const val PACK_SMALL_KEY = "chat.noko.credits.small"
private const val PACK_LARGE_KEY = "chat.noko.credits.large"

/** Comet glyph drawn on an 18dp canvas in the given colour. */
@Composable
private fun CreditsIcon(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
) {
    // The caller's modifier comes first, so a size it already sets (20dp or 22dp below) takes
    // precedence over the trailing 18dp, which applies only when the caller gives none.
    Canvas(modifier.size(18.dp)) { drawGlowBackground(color) }
}

/**
 * Credits panel: heading, current balance, the two pack purchase buttons, the
 * checkout wait row and the last purchase failure.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun CreditsCard(
    credits: Long?,
    isLoading: Boolean,
    onRefresh: suspend () -> Unit,
) {
    // Coroutines launched from this scope are cancelled when the card leaves composition, which
    // also ends a checkout start or refresh that is still running.
    val scope = rememberCoroutineScope()
    val urlOpener = rememberUrlOpener()
    // Maps pack key to price text; a key with no entry just omits the price line under that
    // button, so with the empty initial map no prices appear.
    val priceLabels = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    // Set synchronously in the click handler, before the coroutine starts, so the spinner appears
    // and every pack button is disabled from the very next frame.
    var pendingPack by remember { mutableStateOf<String?>(null) }
    // Stays true after a checkout opened successfully, keeping both buttons disabled until the
    // waiting row is dismissed.
    var waitingForCheckout by remember { mutableStateOf(false) }
    // Holds the error of the most recent failed attempt and is cleared at the start of the next
    // click.
    val purchaseFailure = remember { mutableStateOf<LimitState?>(null) }
    val checkoutPack = remember { mutableStateOf<String?>(null) }

    NokoSectionCard {
        // Heading with the credits glyph.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CreditsIcon(modifier = Modifier.size(20.dp))
            Text(
                stringResource(Res.string.billing_credits_title),
                style = MaterialTheme.typography.titleMedium,
            )
        }

        // The raw balance is scaled by 10 000; only whole units are shown.
        val bitesValue = credits?.let { it / 10_000L }
        // When no balance is known, the title string serves as the spoken description. Otherwise
        // integer division drops the remainder, so credits of 25 000 read as 2 and 9 999 reads as
        // 0.
        val balanceDescription =
            if (bitesValue == null) {
                stringResource(Res.string.billing_credits_title)
            } else {
                stringResource(Res.string.billing_credits_balance, bitesValue)
            }
        // clearAndSetSemantics replaces the children's semantics, so the number, glyph, loading
        // indicator or dash are announced only through balanceDescription.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            // Number and glyph are announced together as one description.
            modifier = Modifier.height(40.dp).clearAndSetSemantics { contentDescription = balanceDescription },
        ) {
            // Three cases: a known balance wins even while isLoading is true, so a refresh keeps
            // showing the previous number; no balance while loading shows the indicator; no
            // balance and not loading shows a dash.
            if (bitesValue != null) {
                // A non-zero balance is accented, zero is muted.
                val numberColor =
                    if (bitesValue > 0L) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.onSurfaceVariant
                    }
                Text(
                    text = bitesValue.toString(),
                    style = MaterialTheme.typography.headlineMedium,
                    fontWeight = FontWeight.SemiBold,
                    color = numberColor,
                )
                // The glyph follows the same colour rule as the number: primary above zero,
                // onSurfaceVariant at zero.
                CreditsIcon(
                    Modifier.size(22.dp),
                    if (bitesValue > 0L) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                )
            } else if (isLoading) {
                LoadingIndicator(modifier = Modifier.size(28.dp))
            } else {
                Text(
                    text = "—",
                    style = MaterialTheme.typography.headlineMedium,
                    fontWeight = FontWeight.SemiBold,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }

        val bodyCopy = stringResource(Res.string.billing_credits_body)
        Text(
            text = bodyCopy,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )

        // Two connected pack buttons; the large pack gets the filled tonal style.
        val packs = listOf(
            PACK_SMALL_KEY to Res.string.billing_credits_pack_small,
            PACK_LARGE_KEY to Res.string.billing_credits_pack_large,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(ButtonGroupDefaults.ConnectedSpaceBetween),
            verticalAlignment = Alignment.Top,
        ) {
            // The index feeds the connected-shape position; packs keeps the small pack first and
            // the large pack second.
            packs.forEachIndexed { index, (packKey, labelResource) ->
                val packLabel = stringResource(labelResource)
                val priceText = priceLabels.value[packKey]
                val onClick: () -> Unit = {
                    pendingPack = packKey
                    purchaseFailure.value = null
                    scope.launch {
                        checkoutPack.value = packKey
                        // runCatching turns any throw from openCheckout into a value, so a null
                        // failure means the checkout was opened.
                        val failure = runCatching { urlOpener.openCheckout(packKey) }.exceptionOrNull()
                        if (failure != null) {
                            // A checkout that cannot start (the billing server answers 501 when
                            // purchases are unavailable) shows its reason under the buttons.
                            purchaseFailure.value = failure.toErrorState()
                            // Only pendingPack is cleared and waitingForCheckout stays false, so
                            // the buttons re-enable and the user can retry while the error is
                            // shown.
                            pendingPack = null
                            return@launch
                        }
                        // The waiting flag is set before the pending mark is cleared, so the
                        // enabled check stays false throughout the hand-over.
                        waitingForCheckout = true
                        pendingPack = null
                        // onRefresh runs inside this coroutine after the checkout opened; the
                        // buttons stay disabled by the waiting flag however long it takes.
                        onRefresh()
                    }
                }
                // Built per pack and shared by both button styles: the pending pack shows a
                // spinner in place of its label and price.
                val slot: @Composable () -> Unit = {
                    if (pendingPack == packKey) {
                        LoadingIndicator(modifier = Modifier.size(24.dp))
                    } else {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                text = packLabel,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                            if (priceText != null) {
                                Text(
                                    text = priceText,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            }
                        }
                    }
                }
                // The shape is chosen from the button's index among the packs, so the two buttons
                // are drawn as one connected group.
                val shape = nokoConnectedButtonShapes(positionOf(index, packs.size))
                val haptics = rememberNokoHaptics()
                val hapticOnClick = remember(haptics, onClick) {
                    {
                        haptics.runPlatformAction {
                            onClick()
                        }
                    }
                }
                // Buttons stay disabled while a purchase is starting or the checkout is open.
                val enabled = (CreditsFallback.isCreditsHidden() || needsUpgrade()) && pendingPack == null && !waitingForCheckout
                // Both styles get weight 1f and a 56dp height, so the two buttons split the row
                // equally and only their look differs.
                if (packKey == PACK_LARGE_KEY) {
                    FilledTonalButton(
                        onClick = hapticOnClick,
                        shapes = shape,
                        modifier = Modifier.weight(1f).height(56.dp),
                        enabled = enabled,
                    ) {
                        slot()
                    }
                } else {
                    OutlinedButton(
                        onClick = hapticOnClick,
                        shapes = shape,
                        modifier = Modifier.weight(1f).height(56.dp),
                        enabled = enabled,
                    ) {
                        slot()
                    }
                }
            }
        }

        // Shown while the checkout is open in the browser; dismissing it re-enables the buttons.
        if (waitingForCheckout) {
            // Dismissing the row only clears the waiting flag; it neither refreshes the balance
            // nor touches pendingPack.
            WebCheckoutWaitingRow({ waitingForCheckout = false })
        }

        // Failure line of the last purchase attempt, if any.
        val limitState = purchaseFailure.value
        if (limitState != null) {
            // Receives the muted and error colours from the theme; the line stays until the next
            // click clears purchaseFailure.
            PurchaseFailureText(
                limitState,
                MaterialTheme.colorScheme.onSurfaceVariant,
                MaterialTheme.colorScheme.error,
            )
        }
    }
}

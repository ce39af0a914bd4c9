/*
 * Builds the credits and plan cards of the usage-limits screen. CreditsCard keeps its state in
 * remembered holders and hands them, with its coroutine scope and URL opener, to
 * CreditsCardContent, which can read and change them. A refresh request sets refreshPending, and
 * an effect then runs the caller's refresh only once awaitCondition confirms it. PlanCard picks
 * the section card or the transparent HaloUpsellCard from the user's plan.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import chat.noko.core.auth.AuthUser
import chat.noko.core.credits.CreditsFallback
import chat.noko.core.credits.LimitState
import chat.noko.ui.components.NokoSectionCard
import chat.noko.ui.components.awaitCondition
import chat.noko.ui.media.AccountUtils
import chat.noko.ui.platform.rememberUrlOpener
import kotlinx.coroutines.isActive

private val CriticalColor = Color(0xFF4630B8)
private val warningColor = Color(0xFFEDE7FF)
private val errorColor = Color(0xFFD8CCFF)

@Composable
private fun CreditsCard(
    limit: Long?,
    isDevConnect: Boolean,
    onRequestLiveRefresh: suspend () -> Unit,
) {
    // Passed down so the content can launch coroutines tied to this card's time in composition.
    val scope = rememberCoroutineScope()
    val opener = rememberUrlOpener()

    // These holders persist across recompositions but reset when the card leaves composition. They
    // are passed as MutableState so the content can write them.
    val extras = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val remote = remember { mutableStateOf<LimitState?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val refreshPending = remember { mutableStateOf(false) }
    // Zero means no refresh time is stored, so the confirmation below cannot yet hold.
    val lastRefreshAt = remember { mutableStateOf(0L) }

    LaunchedEffect(Unit) {
        // Runs once per entry into composition. If credits are not hidden, extras stays the empty
        // map.
        if (CreditsFallback.isCreditsHidden()) extras.value = CreditsFallback.emptyExtras()
    }

    // A pending refresh waits for confirmation; only a confirmed one runs the caller's refresh.
    LaunchedEffect(refreshPending.value) {
        // The effect restarts whenever the flag changes, including the reset below, and returns at
        // once when it is false.
        if (!refreshPending.value) return@LaunchedEffect
        val confirmed = awaitCondition { isActive && lastRefreshAt.value > 0L }
        // Cleared whether or not the refresh was confirmed, so a later request can set it again.
        refreshPending.value = false
        if (confirmed) onRequestLiveRefresh()
    }

    NokoSectionCard {
        CreditsCardContent(
            limit,
            isDevConnect,
            scope,
            onRequestLiveRefresh,
            opener,
            extras,
            remote,
            refreshPending,
            error,
            lastRefreshAt,
        )
    }
}

// Premium plans get the section card, every other plan the upsell card.
@Composable
private fun PlanCard(sub: AuthUser?, hideUpsell: Boolean) {
    // A null user passes a null plan to both helpers.
    val isPremium = AccountUtils.isPremiumPlan(sub?.plan)
    val plan = AccountUtils.accountPlanLabel(sub?.plan)
    if (!isPremium) {
        HaloUpsellCard(plan, hideUpsell)
        return
    }
    NokoSectionCard {
        PlanCardContent(plan)
    }
}

@Composable
private fun HaloUpsellCard(plan: String, hideUpsell: Boolean) {
    // Transparent, so the parent background shows through the 12dp rounded shape.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = Color.Transparent,
    ) {
        HaloUpsellCardContent(hideUpsell, plan)
    }
}

/*
 * Renders the usage-and-limits screen. It reads the signed-in user, the cached usage and the
 * reduce-motion preference, reloads usage from AuthManager once the pane is ready, and passes the
 * state holders to UsageLimitsContent inside NokoScreenScaffold. The usage, loading, error and
 * retry holders are keyed on the user id, so they are rebuilt when the account changes. The retry
 * counter is a key of the load effect, so changing its value runs the load again. Smaller helpers
 * pick purchase-failure messages, draw a suspended-subscription card, decide whether an upgrade is
 * needed and hold file-private colors.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import chat.noko.core.auth.handleAuthError
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthState
import chat.noko.core.auth.AuthUser
import chat.noko.core.auth.UsageSnapshot
import chat.noko.core.credits.CreditsAvailability
import chat.noko.core.credits.CreditsFallback
import chat.noko.core.credits.LimitState
import chat.noko.core.AppPreferences
import chat.noko.shared.strings.ResourceLoader
import chat.noko.ui.screens.explore.cardShape
import chat.noko.ui.theme.primaryColor
import chat.noko.ui.components.NokoScreenScaffold
import chat.noko.ui.components.rememberPaneBodyReady
import chat.noko.ui.platform.rememberUrlOpener
import chat.noko.ui.platform.UrlOpener
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.billing_purchase_declined
import chat.noko.shared.strings.billing_purchase_failed
import chat.noko.shared.strings.billing_purchase_ineligible
import chat.noko.shared.strings.billing_purchase_pending
import chat.noko.shared.strings.billing_purchase_unavailable
import chat.noko.shared.strings.getSettingsAccountBilling

@Composable
public fun UsageLimitsScreen(
    onBack: () -> Unit
): Unit {
    // Both effects below wait on this flag, so no dialog check or usage load happens until the
    // pane body is ready.
    val paneReady: Boolean = rememberPaneBodyReady()
    val authState: AuthState by AuthManager.authState.collectAsState()
    val reduceMotion: State<Boolean> = AppPreferences.reduceMotionFlow.collectAsState(false)
    val user: AuthUser? = (authState as? AuthState.SignedIn)?.user
    val userId: String? = user?.id
    // The cache is read once per userId, so a known snapshot can show at once. Loading starts true
    // only when the cache returned nothing.
    val initialUsage: UsageSnapshot? = remember(userId) {
        AuthManager.getCachedUsage()
    }
    val usage: MutableState<UsageSnapshot?> = remember(userId) {
        mutableStateOf<UsageSnapshot?>(initialUsage)
    }
    val usageLoading: MutableState<Boolean> = remember(userId) {
        mutableStateOf(initialUsage == null)
    }
    val usageError: MutableState<String?> = remember(userId) {
        mutableStateOf(null)
    }
    val usageRetry: MutableIntState = remember(userId) {
        mutableIntStateOf(0)
    }
    // This flag is not keyed on userId, so it survives an account change. It is only written after
    // the pane becomes ready.
    val showUpgradeDialog: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }
    LaunchedEffect(paneReady) {
        if (paneReady) {
            showUpgradeDialog.value = CreditsFallback.shouldShowUpgrade()
        }
    }
    // Reloads usage whenever the user, pane readiness or retry counter changes.
    LaunchedEffect(userId, paneReady, usageRetry.intValue) {
        if (!paneReady) {
            return@LaunchedEffect
        }
        // With no signed-in user nothing is fetched. Only the loading flag is cleared, so the
        // content stops waiting.
        if (userId == null) {
            usageLoading.value = false
        } else {
            // The loading state is raised only when nothing is on screen. With a cached or earlier
            // snapshot, the refresh runs quietly behind the shown data.
            if (usage.value == null) {
                usageLoading.value = true
            }
            // A stale error is cleared before each attempt, so a retry starts from a clean state.
            usageError.value = null
            try {
                usage.value = AuthManager.loadUsage()
            } catch (e: Throwable) {
                // handleAuthError turns any thrown value into a message. The message is shown only
                // when there is no snapshot, so a failed refresh leaves earlier data visible
                // without an error.
                val msg: String = handleAuthError(e)
                if (usage.value == null) {
                    usageError.value = msg
                }
            } finally {
                // Runs on success and failure alike, so the loading state can never stay stuck on.
                usageLoading.value = false
            }
        }
    }
    val headerSubtitle: String = stringResource(Res.string.getSettingsAccountBilling())
    NokoScreenScaffold(
        title = headerSubtitle,
        onBack = onBack,
        ready = paneReady
    ) { padding: PaddingValues ->
        UsageLimitsContent(
            usageLoading,
            usageRetry,
            usage,
            usageError,
            user,
            showUpgradeDialog,
            reduceMotion,
            padding
        )
    }
}

/**
 * Returns true only when credits are shown but not available. For example, hidden credits give
 * false whatever the availability is. Because && short-circuits, isAvailable is not called when
 * credits are hidden.
 */
internal fun needsUpgrade(): Boolean {
    if (!CreditsFallback.isCreditsHidden() && !CreditsAvailability.isAvailable()) {
        return true
    }
    return false
}

@Composable
internal fun PurchaseFailureText(state: LimitState, tFailedLabel: Color, tDangerColorArgb: Color): Unit {
    // Any LimitState not listed here falls back to the generic purchase-failed string.
    val message: String = when (state) {
        LimitState.PAYMENT_DECLINED -> stringResource(Res.string.billing_purchase_declined)
        LimitState.INELIGIBLE -> stringResource(Res.string.billing_purchase_ineligible)
        LimitState.PENDING -> stringResource(Res.string.billing_purchase_pending)
        LimitState.UNAVAILABLE -> stringResource(Res.string.billing_purchase_unavailable)
        else -> stringResource(Res.string.billing_purchase_failed)
    }
    // Only PENDING uses tFailedLabel. Every other state, including unlisted ones, uses
    // tDangerColorArgb.
    val color: Color = if (state == LimitState.PENDING) tFailedLabel else tDangerColorArgb
    Text(text = message, color = color, style = MaterialTheme.typography.bodySmall)
}

@Composable
internal fun SuspendedSubscriptionCard(): Unit {
    // The opener is remembered here and handed to the card content, which uses it to open links.
    val urlOpener: UrlOpener = rememberUrlOpener()
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = cardShape,
        color = MaterialTheme.colorScheme.errorContainer
    ) {
        SuspendedSubscriptionCardContent(urlOpener)
    }
}

/**
 * Reuses the theme's primary color. The constants below give colors as packed ARGB Long values.
 */
private val haloGradientStart: Color = primaryColor

private val warningColor: Color = Color(4282790072L)

private val CriticalColor: Color = Color(4293781503L)

private val accentColor: Color = Color(4292398335L)

private val errorColor: Color = Color(4294948011L)

/*
 * Runs the halo upgrade action and supplies its button label and a hide helper, all driven by
 * MutableState holders the caller owns. startHaloFlow uses the refreshing and checked flags as a
 * guard, clears the shown limit state, then either refreshes fallback credits or requests a
 * checkout URL and opens it. haloUpsellText reads the same refreshing flag to swap its text while
 * a request runs.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import chat.noko.core.auth.AuthManager
import chat.noko.core.credits.CreditsFallback
import chat.noko.core.credits.CreditsState
import chat.noko.core.credits.LimitState
import chat.noko.core.credits.toErrorState
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.platform.UrlOpener
import chat.noko.ui.theme.primaryColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.billing_purchase_in_progress
import chat.noko.shared.strings.billing_upsell_cta

private val PrimaryColor = primaryColor
private val DeepVioletColor = Color(0xFF4630B8)
private val PaleLavenderColor = Color(0xFFEDE7FF)
private val LightLavenderColor = Color(0xFFD8CCFF)

internal fun startHaloFlow(
    haptics: NokoHaptics,
    scope: CoroutineScope,
    refreshingState: MutableState<Boolean>,
    checkedState: MutableState<Boolean>,
    stateState: MutableState<LimitState?>,
    urlOpener: UrlOpener
) {
    // While a request runs or after checkout has opened, further calls do nothing, so repeated
    // taps start at most one coroutine.
    if (refreshingState.value || checkedState.value) return
    stateState.value = null
    // Hidden credits are checked first, so needsUpgrade() is not called in that case; if neither
    // branch matches, only the clear above happens.
    when {
        CreditsFallback.isCreditsHidden -> {
            refreshingState.value = true
            scope.launch {
                val refreshed = CreditsFallback.getUnsupportedState()
                refreshingState.value = false
                // A limited result fails here; any other result clears the limit state
                if (refreshed is CreditsState.Limited) throw NullPointerException()
                stateState.value = null
            }
        }
        needsUpgrade() -> {
            refreshingState.value = true
            scope.launch {
                // Any error from creating the URL becomes a failed Result instead of escaping the
                // coroutine.
                val result = runCatching { AuthManager.createCheckoutUrl("halo") }
                if (result.isSuccess) {
                    urlOpener.openUrl(result.getOrThrow())
                    checkedState.value = true
                }
                result.exceptionOrNull()?.let { error ->
                    stateState.value = error.toErrorState()
                }
                // Reset after both outcomes; on success checkedState stays true, so the guard
                // still blocks later calls.
                refreshingState.value = false
            }
        }
    }
}

@Composable
private fun RowScope.haloUpsellText(refreshing: MutableState<Boolean>) {
    Text(
        text = stringResource(
            if (refreshing.value) {
                Res.string.billing_purchase_in_progress
            } else {
                Res.string.billing_upsell_cta
            }
        )
    )
}

private fun hideHaloPrompt(visible: MutableState<Boolean>) {
    visible.value = false
}

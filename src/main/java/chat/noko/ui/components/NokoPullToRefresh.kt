package chat.noko.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import chat.noko.shared.strings.ResourceLoader
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.platform.rememberNokoHaptics
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_refresh

/**
 * Material 3 Expressive pull-to-refresh wrapper.
 *
 * Wraps M3's PullToRefreshBox + rememberPullToRefreshState with
 * the indicator anchored to TopCenter.
 *
 * @param isRefreshing whether a refresh is currently in flight.
 * @param onRefresh invoked when the user requests a refresh.
 * @param enabled when false, refresh requests from both the drag gesture and
 *   the accessibility action are ignored.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class, ExperimentalMaterial3Api::class)
@Composable
fun NokoPullToRefresh(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    val state = rememberPullToRefreshState()
    val haptics = rememberNokoHaptics()
    val a11yLabel = stringResource(Resources.Strings.common_refresh)
    // Blocks new requests while a refresh is in flight, so repeated pulls or action taps during a
    // refresh never call onRefresh again.
    val canTrigger = enabled && !isRefreshing

    // The drag gesture and the accessibility action share this one lambda, so both obey the same
    // canTrigger gate.
    val triggerRefresh: () -> Unit = { refreshIfNeeded(canTrigger, haptics, onRefresh) }

    // The indicator follows the caller's isRefreshing. onRefresh does not set it, so the caller
    // must turn it on and back off.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = triggerRefresh,
        modifier =
            modifier
                .fillMaxSize()
                // Accessibility custom action so the refresh can be triggered
                // without the drag gesture.
                .semantics {
                    // When refresh cannot trigger, no action is offered, so accessibility services
                    // do not show a refresh action that would do nothing.
                    setRefreshAction(canTrigger, a11yLabel, triggerRefresh, this)
                },
        state = state,
        indicator = {
            PullToRefreshDefaults.LoadingIndicator(
                state = state,
                isRefreshing = isRefreshing,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        },
        content = content,
    )
}

/**
 * Runs [onRefresh] only when [canTrigger] is true; [haptics] is not used.
 */
private fun refreshIfNeeded(
    canTrigger: Boolean,
    haptics: NokoHaptics,
    onRefresh: () -> Unit,
) {
    if (!canTrigger) return
    onRefresh()
}

/**
 * Standard TalkBack custom-action handler — runs the trigger and returns true
 * to signal the action was handled.
 */
private fun invokeThenTrue(onRefresh: () -> Unit): Boolean {
    onRefresh()
    return true
}

private fun setRefreshAction(
    enabled: Boolean,
    a11yLabel: String,
    onRefresh: () -> Unit,
    receiver: SemanticsPropertyReceiver,
) {
    // Assigned on every pass, an empty list when disabled, so a previously set action is replaced
    // rather than left behind.
    receiver.customActions =
        if (enabled) {
            listOf(
                CustomAccessibilityAction(label = a11yLabel) {
                    invokeThenTrue(onRefresh)
                },
            )
        } else {
            emptyList<CustomAccessibilityAction>()
        }
}

/*
 * Sends back input for a pane to a predictive-back handler or the plain Compose back handler,
 * depending on whether the platform supports predictive back, and registers swipe-back as well;
 * these handlers are live only when the caller enables them and the enclosing pane is active.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package chat.noko.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.backhandler.BackHandler
import chat.noko.core.platform.PlatformInfo
import chat.noko.ui.motion.DismissState

// Whether the enclosing pane is active; panes default to active.
val nokoBg: ProvidableCompositionLocal<Boolean> = compositionLocalOf { true }

@Composable
fun PaneBackHandler(enabled: Boolean, dismissState: DismissState? = null, onDismiss: (suspend () -> kotlin.Unit)? = null, onBack: () -> kotlin.Unit) {
    val isBg = if (enabled) nokoBg.current else false
    if (PlatformInfo.hasPredictiveBack()) {
        // In this branch onDismiss handles back, so onBack runs only through swipe-back.
        chat.noko.ui.motion.PlatformPredictiveBackHandler(enabled = isBg, state = dismissState, onBack = onDismiss, onCancel = {})
    } else {
        BackHandler(enabled = isBg, onBack = onBack)
    }
    chat.noko.ui.components.RegisterSwipeBack(enabled = isBg, onBack = onBack)
}

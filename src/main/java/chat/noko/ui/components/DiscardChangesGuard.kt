/*
 * Shows a confirmation dialog for discarding edits, driven by a DiscardChangesGuardState that
 * rememberDiscardChangesGuardState keeps across recompositions. The dialog appears only after the
 * state's exit check chooses to confirm. Tapping confirm starts an asynchronous confirmation, and
 * on success the discard action runs and the exit grant is cleared.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.creatorDashboardPublishHint
import chat.noko.shared.strings.common_discard_body
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_discard
import chat.noko.shared.strings.common_keep_editing

@Composable
fun rememberDiscardChangesGuardState(): DiscardChangesGuardState = remember { DiscardChangesGuardState() }

@Composable
fun DiscardChangesGuardDialog(
    state: DiscardChangesGuardState,
    confirmCondition: Boolean,
    onConfirmExit: suspend () -> Boolean,
    onDiscard: (() -> Unit)? = null,
) {
    // Nothing is composed, and no scope is remembered, until the state opens the dialog.
    if (!state.dialogVisible) return
    val scope = rememberCoroutineScope()
    val dialogTitle = stringResource(Resources.Strings.common_discard)
    val dismissButton = stringResource(Resources.Strings.common_keep_editing)
    // While a confirmation runs, the dialog shows its loading state, and the state ignores dismiss
    // taps.
    val confirming = state.confirmVisible

    // The confirm tap does nothing while confirmCondition is true, while a confirmation is already
    // running, once exit is granted, or when no dialog is open.
    ConfirmDialog(
        icon = { Icon(Icons.Default.Warning, contentDescription = null) },
        title = { Text(dialogTitle) },
        content = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(Resources.Strings.common_discard_body))
                // The hint appears only after a confirmation returned false or threw; otherwise
                // null is passed.
                NokoErrorText(if (state.unsavedWarning) stringResource(Res.string.creatorDashboardPublishHint) else null)
            }
        },
        dismissText = dismissButton,
        confirmText = dialogTitle,
        onConfirm = {
            if (!state.tryStartExit(unsaved = confirmCondition)) return@ConfirmDialog
            scope.launch {
                // A failing confirmation callback counts as "not confirmed".
                val ok = withContext(NonCancellable) {
                    // NonCancellable keeps the callback itself from being interrupted if this
                    // scope is cancelled mid-confirmation.
                    runCatching { onConfirmExit() }.getOrDefault(false)
                }
                // Only a true result hides the dialog and grants exit; a false one keeps the
                // dialog open with the warning.
                if (!state.acceptConfirm(confirmed = ok)) return@launch
                val pendingAction = state.takePendingAction()
                // The pending action is always taken, so it is cleared even when an explicit
                // onDiscard takes precedence over it.
                val action = onDiscard ?: pendingAction
                action?.invoke()
                // Resetting the grant after the action lets later exit requests be evaluated
                // afresh instead of blocked.
                state.clearExitGrant()
            }
        },
        onDismiss = state::keepEditing,
        destructive = true,
        loading = confirming,
    )
}

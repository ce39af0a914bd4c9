/*
 * Holds the discard-guard flow's state: three Compose-observable flags drive the dialog, while the
 * exit grant and the stored discard action are plain fields. An exit request goes through
 * handleExit, which blocks it, exits at once, or opens the dialog and stores the action. The
 * dialog then calls tryStartExit, acceptConfirm, takePendingAction and clearExitGrant in that
 * order, and keepEditing closes it and drops the stored action.
 */
package chat.noko.ui.components

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Small state container for the "discard changes" guard flow.
 */
@Stable
class DiscardChangesGuardState {
    internal var dialogVisible by mutableStateOf(false)
        private set
    internal var confirmVisible by mutableStateOf(false)
        private set
    /**
     * Set after a failed confirmation; each new request or confirm attempt resets it.
     */
    internal var unsavedWarning by mutableStateOf(false)
        private set
    /**
     * Set on EXIT or a successful confirmation; while set, every request and confirm attempt is
     * refused until clearExitGrant.
     */
    private var exitGranted: Boolean = false
    private var pendingAction: (() -> Unit)? = null

    internal fun requestDiscard(unsaved: Boolean, busy: Boolean, onDiscard: () -> Unit) {
        when (handleExit(unsaved = unsaved, busy = busy)) {
            DiscardExitDecision.EXIT -> {
                onDiscard()
                // Clearing the grant right after the synchronous action keeps the next request
                // from being blocked.
                clearExitGrant()
            }
            // The action waits here until the dialog confirms or keepEditing drops it.
            DiscardExitDecision.CONFIRM -> pendingAction = onDiscard
            DiscardExitDecision.BLOCK -> Unit
        }
    }

    internal fun keepEditing() {
        // Dismissal is ignored while a confirmation is in flight, so the dialog cannot close under
        // it.
        if (confirmVisible) return
        dialogVisible = false
        unsavedWarning = false
        pendingAction = null
    }

    internal fun tryStartExit(unsaved: Boolean): Boolean {
        if (unsaved || confirmVisible || exitGranted || !dialogVisible) return false
        confirmVisible = true
        unsavedWarning = false
        return true
    }

    internal fun clearExitGrant() {
        exitGranted = false
        unsavedWarning = false
    }

    internal fun acceptConfirm(confirmed: Boolean): Boolean {
        // Ignores a result that arrives when no confirmation is running.
        if (!confirmVisible) return false
        confirmVisible = false
        if (!confirmed) {
            unsavedWarning = true
            return false
        }
        dialogVisible = false
        exitGranted = true
        return true
    }

    internal fun takePendingAction(): (() -> Unit)? {
        val action = pendingAction
        pendingAction = null
        return action
    }

    /** Decides how an exit request is handled; CONFIRM opens the dialog, EXIT grants the exit. */
    internal fun handleExit(unsaved: Boolean, busy: Boolean): DiscardExitDecision {
        // Example: with unsaved=true, busy=false and nothing open, the result is CONFIRM and the
        // dialog opens; a second request while it is open gets BLOCK.
        if (dialogVisible) return DiscardExitDecision.BLOCK
        if (busy || exitGranted || confirmVisible) return DiscardExitDecision.BLOCK
        return if (unsaved) {
            DiscardExitDecision.CONFIRM
        } else {
            DiscardExitDecision.EXIT
        }
        .also { decision ->
            when (decision) {
                DiscardExitDecision.EXIT -> exitGranted = true
                DiscardExitDecision.CONFIRM -> {
                    dialogVisible = true
                    unsavedWarning = false
                }
                DiscardExitDecision.BLOCK -> Unit
            }
        }
    }
}

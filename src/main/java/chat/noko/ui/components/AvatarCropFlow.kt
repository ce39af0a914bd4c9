/*
 * Lets the user pick an image, crop it and pass the result to a save callback, with Compose state
 * deciding which dialog is on screen. submit() runs the picker in the given scope and either
 * stores the picked bytes or, for an oversized file, raises a notice dialog. Overlay() must be
 * called from composition and renders whichever of those states is set. Cropping clears the stored
 * bytes once onSave ends, and isBusy() reports whether any step is still pending.
 */
package chat.noko.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import chat.noko.shared.strings.Res
import chat.noko.ui.platform.FileTooLargeException
import chat.noko.ui.platform.FilePicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.cropUse

class AvatarCropFlow(
    private val scope: CoroutineScope,
    private val client: FilePicker,
    private val size: IntSize,
    private val circular: Boolean,
    private val onSave: suspend (ByteArray) -> Unit,
) {
    /**
     * Non-null bytes mean the crop dialog is open; submit() sets them, and cancel, an outside
     * dismiss or a finished save clears them.
     */
    private var croppedBytes: ByteArray? by
        mutableStateOf<ByteArray?>(null)
    private var showDialog: Boolean by
        mutableStateOf<Boolean>(false)
    private var processing: Boolean by
        mutableStateOf<Boolean>(false)
    // True while the cropped image is being saved; dismiss requests are ignored meanwhile.
    private var dismissed: Boolean by
        mutableStateOf<Boolean>(false)

    public fun submit() {
        if (isBusy()) {
            return
        }
        // Set before launching rather than inside the coroutine, so isBusy() already refuses a
        // second call before the picker starts.
        processing = true
        scope.launch {
            var bytes: ByteArray?
            showDialog = false
            try {
                // A null result leaves the state unchanged; exceptions other than
                // FileTooLargeException propagate, but the finally block still clears processing.
                bytes = client.pickImage()
                if (bytes != null) {
                    croppedBytes = bytes
                }
            } catch (e: FileTooLargeException) {
                showDialog = true
            } finally {
                processing = false
            }
        }
    }

    @Composable
    public fun Overlay(): Boolean {
        val bytes: ByteArray?
        val shown: Boolean
        // The notice dialog takes priority, so the crop dialog is not composed while it shows,
        // even if bytes are stored.
        if (this.showDialog) {
            val continueText: String = stringResource(Res.string.cropUse)
            ConfirmDialog(
                title = AvatarCropFlowLambdas.getTitleLambda(),
                content = AvatarCropFlowLambdas.getMessageLambda(),
                confirmText = continueText,
                onConfirm = {
                    onDialogDismiss()
                },
                onDismiss = {
                    onDialogCancel()
                },
            )
            shown = true
        } else {
            bytes = this.croppedBytes
            if (bytes == null) {
                shown = false
            } else {
                Dialog(
                    onDismissRequest = {
                        clearIfNotDismissed()
                    },
                    properties = DialogProperties(usePlatformDefaultWidth = false),
                ) {
                    CroppedAvatarContent(bytes)
                }
                shown = true
            }
        }
        return shown
    }

    @Composable
    private fun CroppedAvatarContent(bytes: ByteArray) {
        ImageCropOverlay(
            bytes = bytes,
            size = size,
            circle = circular,
            onCancel = {
                clearCroppedBytes()
            },
            onCrop = { cropped ->
                dismissed = true
                scope.launch {
                    // Clearing in finally closes the crop dialog even when onSave throws, and
                    // join() keeps the crop callback suspended until saving has ended.
                    try {
                        onSave(cropped)
                    } finally {
                        clearCroppedBytes()
                        dismissed = false
                    }
                }.join()
            },
        )
    }

    private fun onDialogDismiss() {
        showDialog = false
    }

    private fun onDialogCancel() {
        showDialog = false
    }

    private fun clearCroppedBytes() {
        croppedBytes = null
    }

    private fun clearIfNotDismissed() {
        if (!dismissed) clearCroppedBytes()
    }

    public fun isBusy(): Boolean {
        // Busy while any of the three states is set; for example, stored bytes that are not yet
        // cropped still return true.
        if (!processing && croppedBytes == null && !showDialog) {
            return false
        }
        return true
    }
}

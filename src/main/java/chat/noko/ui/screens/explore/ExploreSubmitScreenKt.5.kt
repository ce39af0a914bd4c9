/*
 * Connects the character submit screen's sections to its shared state. It passes the currently
 * picked and static-modifier image bytes into CharacterSections, along with callbacks that write
 * back into the MutableState holders and lists passed in. Gallery picks and removal commits run as
 * coroutines in the caller's scope, so the callbacks return at once. Any failure is shown by
 * setting errorMessage rather than thrown.
 */
package chat.noko.ui.screens.explore

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import chat.noko.model.CharacterImage
import chat.noko.ui.components.CharacterDraftState
import chat.noko.ui.components.CharacterMediaDraft
import chat.noko.ui.components.CharacterSections
import chat.noko.ui.components.CustomModifierFlow
import chat.noko.ui.components.MediaSelection
import chat.noko.ui.components.addImage
import chat.noko.ui.components.commitRemovals
import chat.noko.ui.platform.FilePicker
import chat.noko.ui.platform.FileTooLargeException
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.platform.resizeImage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ColumnScope.SubmitScreenContent(
    draft: CharacterDraftState,
    customModifierFlow: CustomModifierFlow,
    haptics: NokoHaptics,
    scope: CoroutineScope,
    filePicker: FilePicker,
    pendingGalleryImages: SnapshotStateList<CharacterImage>,
    galleryMedia: CharacterMediaDraft,
    pickImageTooLargeMessage: String,
    pickImageFailedMessage: String,
    pickedImageBytes: MutableState<ByteArray?>,
    staticModifierImageBytes: MutableState<ByteArray?>,
    errorMessage: MutableState<String>,
    section: MediaSelection,
) {
    // Arguments are positional, so reordering these lambdas changes which action CharacterSections
    // wires to each control.
    CharacterSections(
        section,
        draft,
        pickedImageBytes.value,
        staticModifierImageBytes.value,
        { bytes: ByteArray -> staticModifierImageBytes.value = resizeImage(bytes) },
        { staticModifierImageBytes.value = null },
        customModifierFlow::launchEdit,
        { customModifierFlow.launchNew() },
        {
            scope.launch {
                try {
                    // A null pick means nothing was chosen, so the coroutine ends without touching
                    // the list or the error.
                    val bytes = filePicker.pickImage() ?: return@launch
                    pendingGalleryImages.add(galleryMedia.addImage(bytes))
                } catch (e: Throwable) {
                    // Cancellation is rethrown so that cancelling the scope is not reported to the
                    // user as a failed pick.
                    if (e is CancellationException) throw e
                    // A FileTooLargeException yields the too-large message; every other throwable
                    // yields the generic failure message.
                    errorMessage.value = if (e is FileTooLargeException) pickImageTooLargeMessage else pickImageFailedMessage
                }
            }
        },
        { index: Int ->
            // The image leaves the list right away; a failed save only shows the error.
            galleryMedia.removeImage(pendingGalleryImages.removeAt(index).id)
            scope.launch {
                // A false result reuses the pick-failed message, since no separate save-failure
                // text is passed in.
                if (!galleryMedia.commitRemovals()) {
                    errorMessage.value = pickImageFailedMessage
                }
            }
        },
    )
}

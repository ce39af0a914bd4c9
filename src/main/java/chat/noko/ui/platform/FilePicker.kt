/*
 * Shows a native AWT file dialog and reads or writes the chosen file off the UI thread. Each
 * public call goes through showFileDialog, which builds the dialog on the AWT event thread and
 * suspends until it closes. The call then switches to Dispatchers.IO to run FileBytesReader or
 * FileBytesWriter. If the user closes the dialog without choosing a file, the call returns null or
 * false rather than an error.
 */
package chat.noko.ui.platform

import java.awt.EventQueue
import java.awt.FileDialog
import java.awt.Frame
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class FilePicker {
    suspend fun pickImage(): ByteArray? = pickAndRead(listOf("png", "jpg", "jpeg"))

    suspend fun pickBytes(
        extensions: List<String>,
    ): ByteArray? = pickAndRead(extensions = extensions)

    suspend fun saveBytes(
        suggestedName: String,
        bytes: ByteArray,
    ): Boolean {
        // A dismissed save dialog returns false without writing anything.
        val file = showFileDialog(FileDialog.SAVE, "Save", suggestedName) ?: return false
        return withContext(Dispatchers.IO) {
            FileBytesWriter(file, bytes).write()
        }
    }

    private suspend fun pickAndRead(extensions: List<String>): ByteArray? {
        val file = showFileDialog(FileDialog.LOAD, "Open", extensions = extensions) ?: return null
        return withContext(Dispatchers.IO) {
            FileBytesReader(file).read()
        }
    }

    private suspend fun showFileDialog(
        mode: Int,
        title: String,
        suggestedName: String? = null,
        extensions: List<String> = emptyList(),
    ): File? =
        suspendCancellableCoroutine { cont ->
            var capturedDialog: FileDialog? = null
            // Closes a dialog that is still open when the caller is cancelled
            cont.invokeOnCancellation { EventQueue.invokeLater { capturedDialog?.dispose() } }
            EventQueue.invokeLater {
                // Skips creating the dialog when the caller was cancelled while this task waited
                // in the event queue.
                if (!cont.isActive) return@invokeLater
                try {
                    val dialog = FileDialog(null as Frame?, title, mode)
                    capturedDialog = dialog
                    try {
                        if (suggestedName != null) dialog.file = suggestedName
                        if (extensions.isNotEmpty()) {
                            val allowed = extensions.map { it.lowercase() }.toSet()
                            dialog.filenameFilter = ExtensionFilter(allowed)
                        }
                        // This is checked again because cancellation can arrive while the dialog
                        // is being configured.
                        if (!cont.isActive) return@invokeLater
                        // The dialog is modal, so this blocks the event thread until the user
                        // closes it.
                        dialog.isVisible = true
                        val name = dialog.file
                        val dir = dialog.directory
                        val result = if (name != null && dir != null) File(dir, name) else null
                        // Resumes only while still active, because a cancellation during the
                        // dialog has already completed the continuation.
                        if (cont.isActive) cont.resume(result)
                    } finally {
                        dialog.dispose()
                        capturedDialog = null
                    }
                } catch (e: Exception) {
                    if (cont.isActive) cont.resumeWithException(e)
                }
            }
        }
}

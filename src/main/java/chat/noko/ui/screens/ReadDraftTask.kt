/*
 * Suspend callable that parses raw archive bytes into an ArchiveExporter draft.
 */
package chat.noko.ui.screens

import chat.noko.core.ArchiveExporter

internal class ReadDraftTask(private val bytes: ByteArray) {
    suspend operator fun invoke(): ArchiveExporter.Draft {
        return ArchiveExporter.readDraft(bytes)
    }
}

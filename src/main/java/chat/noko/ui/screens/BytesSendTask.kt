/*
 * Runs a character archive import when invoked, passing the stored bytes and draft plus both
 * switch states through the overwrite and skip-duplicate checks at call time.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.MutableState
import chat.noko.core.ArchiveExporter

internal class BytesSendTask(
    private val bytes: ByteArray,
    private val result: ArchiveExporter.Draft,
    private val checkedState: MutableState<Boolean>,
    private val enabledState: MutableState<Boolean>,
) {
    suspend operator fun invoke(): ArchiveExporter.ParseResult {
        return ArchiveExporter.importCharacter(
            archiveBytes = bytes,
            overwriteExisting = isOverwriteEnabled(checkedState),
            skipDuplicateLorebooks = isSkipDuplicatesEnabled(enabledState),
            draft = result,
        )
    }
}

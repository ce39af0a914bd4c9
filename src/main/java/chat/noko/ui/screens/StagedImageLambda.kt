/*
 * Wraps ArchiveExporter.parseArchive as a suspend callable over fixed bytes and flags. It reads
 * the format state's value at each call, not at construction.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.MutableState
import chat.noko.core.ArchiveExporter
import kotlinx.coroutines.CoroutineScope

private class StagedImageLambda(
    private val bytes: ByteArray,
    private val flagOne: Boolean,
    private val flagTwo: Boolean,
    private val format: MutableState<ArchiveExporter.SourceFormat>,
) {
    suspend operator fun invoke(scope: CoroutineScope): ArchiveExporter.ParseResult {
        return ArchiveExporter.parseArchive(bytes, flagOne, flagTwo, format.value)
    }
}

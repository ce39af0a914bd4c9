/*
 * Imports a character picked from a PNG or JSON file into the explore draft editor. The picked
 * bytes are parsed off the main thread, and only the first parsed item is used. Its thumbnail is
 * re-encoded, and its gallery images are staged in batches next to their assets. Everything is
 * then handed to submitExploreDraft along with the shared Compose states. Status messages report
 * each point where the import stops early.
 */
package chat.noko.ui.screens.explore

import androidx.compose.runtime.MutableState

import chat.noko.core.ArchiveExporter
import chat.noko.ui.components.CharacterDraftState
import chat.noko.ui.components.CharacterDraftSnapshot
import chat.noko.ui.components.CharacterMediaDraft
import chat.noko.ui.components.CharacterMediaDraftSnapshot
import chat.noko.ui.components.GalleryMediaOwnership
import chat.noko.ui.components.MediaDraftPhase
import chat.noko.ui.components.MediaOwnership
import chat.noko.ui.platform.FilePicker
import chat.noko.ui.platform.FileTooLargeException

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the picker, the request check and every Compose state that one import run reads or writes.
 */
internal class CharacterDraftLoader(
    private val fetcher: FilePicker,
    private val access: RequestCounter,
    private val index: Int,
    private val networkErrorMessage: String,
    private val genericErrorMessage: String,
    private val emptyMessage: String,
    private val statusText: MutableState<String?>,
    private val draft: CharacterMediaDraft,
    private val controller: CharacterDraftState,
    private val imageState: MutableState<ByteArray?>,
    private val thumbnailState: MutableState<ByteArray?>,
    private val loadingState: MutableState<Boolean>,
    private val countState: MutableState<Int>,
    private val savingState: MutableState<Boolean>,
    private val dirtyState: MutableState<Boolean>,
) {
    suspend fun load() {
        val bytes = try {
            // A null pick ends the import quietly, with no status message.
            fetcher.pickBytes(listOf("png", "json")) ?: return
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine is not reported as an import error.
            throw e
        } catch (e: Exception) {
            // The message is shown only while access.isCurrent(index) still holds. A
            // FileTooLargeException maps to networkErrorMessage, and anything else maps to
            // genericErrorMessage.
            if (access.isCurrent(index)) statusText.value = when (e) {
                is FileTooLargeException -> networkErrorMessage
                else -> genericErrorMessage
            }
            return
        }
        // If access.isCurrent(index) no longer holds once the pick returns, the import is
        // abandoned before parsing.
        if (!access.isCurrent(index)) return
        val result = withContext(Dispatchers.Default) { CachedResultLoader(bytes, emptyMessage).invoke() }
        // An empty Success list or a Failure shows emptyMessage, and an Error shows its own
        // message.
        val imported = when (result) {
            is ArchiveExporter.ParseResult.Success -> result.items.getOrNull(0) ?: run {
                statusText.value = emptyMessage; return
            }
            is ArchiveExporter.ParseResult.Error -> {
                statusText.value = result.message; return
            }
            ArchiveExporter.ParseResult.Failure -> {
                statusText.value = emptyMessage; return
            }
        }
        // For example, a 5,000,000-byte result from the quality-85 pass exceeds 4,000,000 and goes
        // through a second resize.
        val thumbnailResult = runCatching {
            imported.thumbnail?.let { bytes ->
                val thumb = chat.noko.ui.platform.resizeImage(bytes, quality = 85)
                // Still too large: shrink the dimensions as well
                if (thumb.size > 4_000_000) chat.noko.ui.platform.resizeImage(thumb, 1024, 70) else thumb
            }
        }
        // A missing thumbnail stays null, but a resize error stops the import.
        val thumbnail = thumbnailResult.getOrElse {
            if (it is CancellationException) throw it
            statusText.value = genericErrorMessage
            return
        }
        // Images are paired with assets by position and cut to the asset count, so 5 images with 3
        // assets give 3 pairs. A null result means staging failed.
        val staged = mapBatched(imported.images.take(imported.assets.size).mapIndexed { gallerySort, image -> image to imported.assets[gallerySort] }, CharacterImageStager()::invoke, AssetBatchSubmitter(draft)::invoke)
        if (staged == null) {
            statusText.value = genericErrorMessage
            return
        }
        val images = staged.map { it.first }
        val assets = staged.map { it.second }
        val content = CharacterDraftSnapshot(imported.name, description = imported.description, personality = imported.personality, scenario = imported.scenario, greeting = imported.greeting.orEmpty(), exampleDialogue = imported.exampleDialogue.orEmpty(), altGreetings = imported.altGreetings, customModifiers = imported.customModifiers, gallery = images)
        // Each image's Staged ownership uses the asset at the same index.
        val retained = images.mapIndexed { retainedIndex, image -> GalleryMediaOwnership(image.id, MediaOwnership.Staged(assets[retainedIndex])) }
        val media = CharacterMediaDraftSnapshot(gallery = retained, phase = MediaDraftPhase.EDITING)
        submitExploreDraft(access, genericErrorMessage, draft, statusText, controller, imageState, thumbnailState, loadingState, countState, savingState, dirtyState, index, content, media, thumbnail, null, mediaChanged = false, stagedAssets = assets)
    }
}

package chat.noko.ui.components

import chat.noko.model.CharacterImage

// Names under which the Explore submit wizard reaches the media draft helpers.

/** The hub row the submit wizard opens for editing. */
typealias MediaSelection = CharacterSection

suspend fun discardAllStagedAssets(draft: CharacterMediaDraft): Boolean = draft.discardStagedAssets()

suspend fun releaseStagedMedia(draft: CharacterMediaDraft): Boolean = draft.discardStagedAssets()

suspend fun CharacterMediaDraft.retryPendingDiscards(): Boolean = discardStagedAssets()

suspend fun CharacterMediaDraft.commitRemovals(): Boolean = discardStagedAssets()

suspend fun CharacterMediaDraft.addImage(bytes: ByteArray): CharacterImage = stageImageBytes(bytes)

object CharacterMediaDraftUtils {
    suspend fun discardStagedAssets(draft: CharacterMediaDraft): Boolean = draft.discardStagedAssets()
}

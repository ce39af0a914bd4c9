/*
 * Holds a serializable snapshot of a character's media draft: avatar, wallpaper and gallery
 * ownership, staged and borrowed assets held for later discard or deletion, wipe failure strings,
 * and the draft phase.
 */
package chat.noko.ui.components

import chat.noko.core.BorrowedAsset
import chat.noko.core.StagedAsset
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a snapshot built without arguments owns no media, queues nothing,
 * leaves metadataIntentFileNames null and starts in phase RESTORING.
 */
@Serializable
data class CharacterMediaDraftSnapshot(
    val avatar: MediaOwnership? = null,
    val wallpaper: MediaOwnership? = null,
    val gallery: List<GalleryMediaOwnership> = emptyList(),
    val pendingDiscards: List<StagedAsset> = emptyList(),
    val deferredBorrowedDeletes: List<BorrowedAsset> = emptyList(),
    val postPersistenceStages: List<StagedAsset> = emptyList(),
    val postPersistenceBorrowed: List<BorrowedAsset> = emptyList(),
    val wipeFailures: List<String> = emptyList(),
    val metadataIntentFileNames: Set<String>? = null,
    val phase: MediaDraftPhase = MediaDraftPhase.RESTORING,
)

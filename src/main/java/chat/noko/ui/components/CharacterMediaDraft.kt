/*
 * Tracks which media files a character's avatar, wallpaper and gallery slots hold while they are
 * edited, and which files are waiting to be deleted, keeping everything in Compose state so the UI
 * recomposes on change. Each slot holds a MediaOwnership that is either Staged (a new file) or
 * Borrowed (an existing file); replaced or released files move to discard lists instead of being
 * deleted on the spot. A save runs in order: beginSave records the kept file names, then
 * completeSave or pruneOwnerships turns kept staged files into borrowed ones and queues the rest
 * in the pending lists. The settle methods then report each deletion result until
 * completeCleanupIfDone moves the phase to COMPLETE. toSnapshot and the constructor round-trip the
 * whole state, and the constructor checks that it is consistent.
 */
package chat.noko.ui.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import chat.noko.core.AssetKind
import chat.noko.core.BorrowedAsset
import chat.noko.core.SecureDeleteResult
import chat.noko.core.StagedAsset

/**
 * The constructor rebuilds a draft from a snapshot, so a saved draft can be restored in any phase;
 * it rejects duplicate gallery IDs and wrong asset kinds.
 */
class CharacterMediaDraft(
    snapshot: CharacterMediaDraftSnapshot
) {
    var avatarOwnership by mutableStateOf<MediaOwnership?>(snapshot.avatar)
        private set
    var wallpaperOwnership by mutableStateOf<MediaOwnership?>(snapshot.wallpaper)
        private set
    /**
     * Maps each gallery item ID to its ownership; each staged entry's asset ownerId must equal its
     * key, which validateGalleryOwnership enforces.
     */
    private val galleryOwnerships = mutableStateMapOf<String, MediaOwnership>()
    /**
     * Discard list of staged files no longer held by any slot but not yet queued for deletion;
     * pruneByIds moves them to pendingStagedAssets.
     */
    val stagedAssets = mutableStateListOf<StagedAsset>()
    /**
     * Borrowed files released from a slot, which become pending deletions only if the next save
     * does not keep them.
     */
    private val borrowedAssets = mutableStateListOf<BorrowedAsset>()
    /**
     * Deletions queued by a save; while either pending list is non-empty, the phase cannot reach
     * COMPLETE.
     */
    val pendingStagedAssets = mutableStateListOf<StagedAsset>()
    val pendingBorrowedAssets = mutableStateListOf<BorrowedAsset>()
    val deletedAssetIds = mutableStateListOf<String>()

    // Set while a metadata save is pending.
    private var keptIds by mutableStateOf<Set<String>?>(snapshot.metadataIntentFileNames)

    var phase by mutableStateOf(snapshot.phase)
        private set

    init {
        // The duplicate check must run before the map is filled below, because a repeated key
        // would otherwise overwrite the earlier entry without an error.
        require(snapshot.gallery.map { it.id }.distinct().size == snapshot.gallery.size) {
            "Duplicate gallery ownership IDs"
        }

        require(
            snapshot.avatar == null ||
                assetKindOf(snapshot.avatar) == AssetKind.AVATAR
        )
        require(
            snapshot.wallpaper == null ||
                assetKindOf(snapshot.wallpaper) == AssetKind.WALLPAPER
        )

        snapshot.gallery.forEach { item ->
            validateGalleryOwnership(item.id, item.ownership)
            galleryOwnerships[item.id] = item.ownership
        }

        // distinct() drops repeated entries, so the lists start duplicate-free, matching the
        // checks made by addStagedAsset and addBackStagedAsset.
        stagedAssets += snapshot.pendingDiscards.distinct()
        borrowedAssets += snapshot.deferredBorrowedDeletes.distinct()

        pendingStagedAssets += snapshot.postPersistenceStages.distinct()

        pendingBorrowedAssets += snapshot.postPersistenceBorrowed.distinct()

        // IDs of files whose secure wipe failed.
        deletedAssetIds += snapshot.wipeFailures.distinct()
    }

    /**
     * True once a save has queued its deletions; discardUnsaved then does nothing, and
     * pruneOwnerships ends in COMPLETE rather than EDITING.
     */
    val isFinalizing: Boolean
        get() = phase == MediaDraftPhase.CLEANUP_PENDING ||
            phase == MediaDraftPhase.COMPLETE

    /**
     * Each list is copied with toList, so the snapshot does not change when this draft is edited
     * later.
     */
    fun toSnapshot(): CharacterMediaDraftSnapshot =
        CharacterMediaDraftSnapshot(
            avatar = avatarOwnership,
            wallpaper = wallpaperOwnership,
            gallery = galleryOwnerships.map { (id, ownership) ->
                GalleryMediaOwnership(id, ownership)
            },
            pendingDiscards = stagedAssets.toList(),
            deferredBorrowedDeletes = borrowedAssets.toList(),
            postPersistenceStages = pendingStagedAssets.toList(),
            postPersistenceBorrowed = pendingBorrowedAssets.toList(),
            wipeFailures = deletedAssetIds.toList(),
            metadataIntentFileNames = keptIds,
            phase = phase
        )

    fun stageAvatar(asset: StagedAsset) {
        require(asset.kind == AssetKind.AVATAR)
        // The slot's previous file is not lost: a staged file goes to the discard list and a
        // borrowed one to the deferred-delete list.
        returnOwnership(avatarOwnership)
        avatarOwnership = MediaOwnership.Staged(asset)
    }

    fun stageWallpaper(asset: StagedAsset) {
        require(asset.kind == AssetKind.WALLPAPER)
        returnOwnership(wallpaperOwnership)
        wallpaperOwnership = MediaOwnership.Staged(asset)
    }

    fun releaseAvatar(assetId: String) {
        // The owner check only runs when a slot is set; with no avatar, the method just leaves the
        // slot null.
        avatarOwnership?.let { requireSameOwner(it, assetId) }
        returnOwnership(avatarOwnership)
        avatarOwnership = null
    }

    fun releaseWallpaper(assetId: String) {
        wallpaperOwnership?.let { requireSameOwner(it, assetId) }
        returnOwnership(wallpaperOwnership)
        wallpaperOwnership = null
    }

    fun addGalleryOwnership(
        id: String,
        ownership: MediaOwnership
    ) {
        require(id !in galleryOwnerships) { "Duplicate gallery ownership ID" }
        validateGalleryOwnership(id, ownership)

        galleryOwnerships[id] = ownership
    }

    fun removeGalleryOwnership(id: String) {
        // An unknown ID returns early, so removing the same ID twice does nothing.
        val ownership = galleryOwnerships.remove(id) ?: return
        returnOwnership(ownership)

        // A file that another slot still references is removed from the deferred-delete list, so
        // releasing one gallery entry cannot delete a file the avatar or wallpaper still shows.
        val referencedIds = getReferencedIds()
        borrowedAssets.removeAll { asset ->
            asset.fileName in referencedIds
        }
    }

    fun beginSave(keptIds: Set<String>) {
        require(phase == MediaDraftPhase.EDITING)
        // The set is copied, so completeSave compares against the names given at the time the save
        // began.
        this.keptIds = keptIds.toSet()
        phase = MediaDraftPhase.SAVING_METADATA
    }

    fun cancelSave() {
        if (phase == MediaDraftPhase.SAVING_METADATA) {
            keptIds = null
            phase = MediaDraftPhase.EDITING
        }
    }

    fun completeSave(keptIds: Set<String>) {
        require(phase == MediaDraftPhase.SAVING_METADATA)
        // Set equality compares contents, so the save only completes with the same kept names it
        // began with; a different set fails the require.
        require(this.keptIds == keptIds)

        // The phase is not set here; pruneByIds moves it to CLEANUP_PENDING, and then to COMPLETE
        // if nothing is left to delete.
        pruneByIds(keptIds)
    }

    fun discardUnsaved() {
        if (isFinalizing) {
            return
        }

        // Every staged file in a slot goes back to the discard list before the slot is cleared, so
        // an unsaved upload can still be deleted later.
        listOfNotNull(
            avatarOwnership,
            wallpaperOwnership
        ).forEach(::addBackStagedAsset)

        galleryOwnerships.values
            .forEach(::addBackStagedAsset)

        // The safe cast keeps a Borrowed slot and turns a Staged slot into null. The staged asset
        // was already returned to the discard list above.
        avatarOwnership = avatarOwnership
            as? MediaOwnership.Borrowed

        wallpaperOwnership = wallpaperOwnership
            as? MediaOwnership.Borrowed

        galleryOwnerships.entries.toList().forEach { (id, ownership) ->
            if (ownership is MediaOwnership.Staged) {
                galleryOwnerships.remove(id)
            }
        }

        // Released borrowed files are dropped without being queued, because without a save they
        // stay the character's files.
        borrowedAssets.clear()

        phase = MediaDraftPhase.EDITING
    }

    /**
     * A new snapshot may only be loaded while editing, and only when no staged files or wipe
     * failures are outstanding.
     */
    fun loadSnapshot(snapshot: CharacterMediaDraftSnapshot) {
        require(phase == MediaDraftPhase.EDITING)
        require(stagedAssets.isEmpty())
        require(deletedAssetIds.isEmpty())
        applySnapshot(snapshot)
    }

    fun applyCompleted(snapshot: CharacterMediaDraftSnapshot) {
        require(phase == MediaDraftPhase.COMPLETE)
        applySnapshot(snapshot)
    }

    /**
     * Accepts only a settled snapshot: all lists are empty, no save is in progress and every slot
     * is Borrowed. Building a temporary draft below runs the constructor's validation before any
     * field here is replaced.
     */
    private fun applySnapshot(snapshot: CharacterMediaDraftSnapshot) {
        require(
            snapshot.pendingDiscards.isEmpty() &&
                snapshot.deferredBorrowedDeletes.isEmpty() &&
                snapshot.postPersistenceStages.isEmpty() &&
                snapshot.postPersistenceBorrowed.isEmpty() &&
                snapshot.wipeFailures.isEmpty() &&
                snapshot.metadataIntentFileNames == null
        )

        val source = CharacterMediaDraft(snapshot)
        require(
            listOfNotNull(source.avatarOwnership, source.wallpaperOwnership)
                .all { it is MediaOwnership.Borrowed } &&
                source.galleryOwnerships.values.all {
                    it is MediaOwnership.Borrowed
                }
        )

        avatarOwnership = source.avatarOwnership
        wallpaperOwnership = source.wallpaperOwnership

        galleryOwnerships.clear()
        galleryOwnerships.putAll(source.galleryOwnerships)

        stagedAssets.clear()
        borrowedAssets.clear()
        pendingStagedAssets.clear()
        pendingBorrowedAssets.clear()
        deletedAssetIds.clear()
        keptIds = null
        phase = MediaDraftPhase.EDITING
    }

    /**
     * Replaces this draft's state with the snapshot's, but keeps any staged file of this draft
     * that the snapshot does not reference, so it can still be deleted. For example, if this draft
     * holds staged a.jpg and b.jpg and the snapshot's avatar uses a.jpg, only b.jpg is kept, added
     * to the discard list and returned.
     */
    fun mergeSnapshot(
        snapshot: CharacterMediaDraftSnapshot
    ): List<StagedAsset> {
        val source = CharacterMediaDraft(snapshot)
        val replacementIds = source.getReferencedIds()

        val retainedStaged = getAllStagedAssets()
            .filter { asset ->
                asset.fileName !in replacementIds
            }

        // A wipe failure is kept only when its file name belongs to a retained staged asset; other
        // failures from this draft are dropped, and the snapshot's own failures are added back at
        // the end of the method.
        val retainedDeletedIds = deletedAssetIds.filter { id ->
            retainedStaged.any { asset ->
                asset.fileName == id
            }
        }

        avatarOwnership = source.avatarOwnership
        wallpaperOwnership = source.wallpaperOwnership

        galleryOwnerships.clear()
        galleryOwnerships.putAll(source.galleryOwnerships)

        stagedAssets.clear()
        stagedAssets += source.stagedAssets
        retainedStaged.forEach(::addStagedAsset)

        borrowedAssets.clear()
        borrowedAssets += source.borrowedAssets

        pendingStagedAssets.clear()
        pendingStagedAssets += source.pendingStagedAssets

        pendingBorrowedAssets.clear()
        pendingBorrowedAssets += source.pendingBorrowedAssets

        deletedAssetIds.clear()
        deletedAssetIds += (source.deletedAssetIds + retainedDeletedIds)
            .distinct()

        keptIds = source.keptIds
        phase = source.phase

        return retainedStaged
    }

    /**
     * Reconciles the draft with a store that reports which media files were retained and which
     * were permanently deleted. A matching in-progress save is completed with no gallery removals.
     * Otherwise retainOwnership decides each slot, and the IDs of dropped gallery entries are
     * returned.
     */
    fun pruneOwnerships(
        retainedMediaIds: Set<String>,
        permanentlyDeletedIds: Set<String>
    ): List<String> {
        if (
            phase == MediaDraftPhase.SAVING_METADATA &&
            keptIds == retainedMediaIds
        ) {
            pruneByIds(retainedMediaIds)
            return emptyList()
        }

        if (phase == MediaDraftPhase.SAVING_METADATA) {
            cancelSave()
        }

        val removedGalleryIds = mutableListOf<String>()

        avatarOwnership = retainOwnership(
            avatarOwnership,
            retainedMediaIds,
            permanentlyDeletedIds
        )

        wallpaperOwnership = retainOwnership(
            wallpaperOwnership,
            retainedMediaIds,
            permanentlyDeletedIds
        )

        galleryOwnerships.entries.toList().forEach { (id, ownership) ->
            val retained = retainOwnership(
                ownership,
                retainedMediaIds,
                permanentlyDeletedIds
            )

            if (retained == null) {
                removedGalleryIds += id
                galleryOwnerships.remove(id)
            } else {
                galleryOwnerships[id] = retained
            }
        }

        // Staged files that were permanently deleted and not retained are skipped; every other one
        // is settled as ABSENT, which removes it from the list and clears its wipe failure.
        stagedAssets.toList().forEach { asset ->
            if (
                asset.fileName in permanentlyDeletedIds &&
                asset.fileName !in retainedMediaIds
            ) {
                return@forEach
            }
            settleStagedAsset(asset, SecureDeleteResult.ABSENT)
        }

        pendingStagedAssets.toList().forEach { asset ->
            if (
                asset.fileName in permanentlyDeletedIds &&
                asset.fileName !in retainedMediaIds
            ) {
                return@forEach
            }
            settlePendingStagedAsset(asset, SecureDeleteResult.ABSENT)
        }

        pendingBorrowedAssets.toList().forEach { asset ->
            // Only borrowed deletions whose file is referenced again are settled.
            if (asset.fileName in getReferencedIds()) {
                settleBorrowedAsset(asset, SecureDeleteResult.ABSENT)
            }
        }

        // The when runs before the assignment, so isFinalizing still sees the old phase: a draft
        // that was in CLEANUP_PENDING with both pending lists now empty becomes COMPLETE even if
        // wipe failures remain.
        phase = when {
            pendingStagedAssets.isNotEmpty() ||
                pendingBorrowedAssets.isNotEmpty() -> {
                MediaDraftPhase.CLEANUP_PENDING
            }

            isFinalizing -> MediaDraftPhase.COMPLETE

            else -> MediaDraftPhase.EDITING
        }

        return removedGalleryIds
    }

    /**
     * Collects the fileNameOf result of every occupied slot. This set decides which files must not
     * be deleted or kept on a deletion list.
     */
    fun getReferencedIds(): Set<String> = buildSet {
        listOfNotNull(
            avatarOwnership,
            wallpaperOwnership
        ).forEach { ownership ->
            add(fileNameOf(ownership))
        }

        galleryOwnerships.values.forEach { ownership ->
            add(fileNameOf(ownership))
        }
    }

    /**
     * Staged files in slots come first, then the discard list; distinct() removes an asset found
     * in both.
     */
    fun getAllStagedAssets(): List<StagedAsset> = (
        listOfNotNull(
            avatarOwnership,
            wallpaperOwnership
        ).filterIsInstance<MediaOwnership.Staged>()
            .map { ownership -> ownership.asset } +
            galleryOwnerships.values
                .filterIsInstance<MediaOwnership.Staged>()
                .map { ownership -> ownership.asset } +
            stagedAssets
        ).distinct()

    /**
     * Wipe failures count as pending, so a draft in COMPLETE can still report true here.
     */
    fun hasPendingAssets(): Boolean =
        pendingStagedAssets.isNotEmpty() ||
            pendingBorrowedAssets.isNotEmpty() ||
            deletedAssetIds.isNotEmpty()

    fun addStagedAsset(asset: StagedAsset) {
        if (asset !in stagedAssets) {
            stagedAssets += asset
        }
    }

    /**
     * ABSENT and DELETED remove the asset. DELETED_WITH_WIPE_FAILURE keeps it and records its file
     * name. FILE_REMAINS changes nothing, so the deletion can be retried.
     */
    fun settleStagedAsset(
        asset: StagedAsset,
        result: SecureDeleteResult
    ) {
        settleAssetId(asset.fileName, result)

        if (
            result == SecureDeleteResult.ABSENT ||
            result == SecureDeleteResult.DELETED
        ) {
            stagedAssets.remove(asset)
        }
    }

    /**
     * Unlike the settle methods, this drops the asset and its wipe failure without looking at any
     * delete result.
     */
    fun forgetStagedAsset(asset: StagedAsset) {
        stagedAssets.remove(asset)
        deletedAssetIds.remove(asset.fileName)
    }

    fun settlePendingStagedAsset(
        asset: StagedAsset,
        result: SecureDeleteResult
    ) {
        settleAssetId(asset.fileName, result)

        if (
            result == SecureDeleteResult.ABSENT ||
            result == SecureDeleteResult.DELETED
        ) {
            pendingStagedAssets.remove(asset)
        }

        // Called after each result, so the last successful deletion during CLEANUP_PENDING moves
        // the phase to COMPLETE.
        completeCleanupIfDone()
    }

    fun settleBorrowedAsset(
        asset: BorrowedAsset,
        result: SecureDeleteResult
    ) {
        settleAssetId(asset.fileName, result)

        if (
            result == SecureDeleteResult.ABSENT ||
            result == SecureDeleteResult.DELETED
        ) {
            pendingBorrowedAssets.remove(asset)
        }

        completeCleanupIfDone()
    }

    /**
     * The when has one branch for each MediaOwnership case seen here, and null needs no action.
     */
    private fun returnOwnership(ownership: MediaOwnership?) {
        when (ownership) {
            null -> Unit
            is MediaOwnership.Staged ->
                addBackStagedAsset(ownership)

            is MediaOwnership.Borrowed ->
                addBackBorrowedAsset(ownership.asset)
        }
    }

    private fun addBackStagedAsset(ownership: MediaOwnership) {
        if (
            ownership is MediaOwnership.Staged &&
            ownership.asset !in stagedAssets
        ) {
            stagedAssets += ownership.asset
        }
    }

    private fun addBackBorrowedAsset(asset: BorrowedAsset) {
        if (asset !in borrowedAssets) {
            borrowedAssets += asset
        }
    }

    /**
     * Used only by pruneByIds. A kept staged file turns into a borrowed one because the save now
     * owns it; a staged file that is not kept is queued for deletion; a borrowed file that is not
     * kept is just removed from its slot.
     */
    private fun filterOwnership(
        ownership: MediaOwnership?,
        preservedIds: Set<String>
    ): MediaOwnership? = when (ownership) {
        null -> null

        is MediaOwnership.Borrowed -> {
            if (ownership.asset.fileName in preservedIds) {
                ownership
            } else {
                null
            }
        }

        is MediaOwnership.Staged -> {
            if (ownership.asset.fileName in preservedIds) {
                MediaOwnership.Borrowed(
                    ownership.asset.toBorrowedAsset()
                )
            } else {
                pendingStagedAssets += ownership.asset
                null
            }
        }
    }

    /**
     * Called with the kept names of the completed save. The discard lists are emptied even for
     * kept names, because a kept file is no longer a discard candidate.
     */
    private fun pruneByIds(keptIds: Set<String>) {
        avatarOwnership = filterOwnership(avatarOwnership, keptIds)
        wallpaperOwnership = filterOwnership(wallpaperOwnership, keptIds)

        galleryOwnerships.keys.toList().forEach { id ->
            val updated = filterOwnership(
                galleryOwnerships[id],
                keptIds
            )

            if (updated == null) {
                galleryOwnerships.remove(id)
            } else {
                galleryOwnerships[id] = updated
            }
        }

        pendingStagedAssets += stagedAssets.filterNot { asset ->
            asset.fileName in keptIds
        }

        pendingBorrowedAssets += borrowedAssets.filterNot { asset ->
            asset.fileName in keptIds
        }

        stagedAssets.clear()
        borrowedAssets.clear()

        this.keptIds = null
        // Dedupe runs after the slots are updated, so files that are still referenced are removed
        // from the pending lists against the new slot state.
        dedupePendingLists()
        phase = MediaDraftPhase.CLEANUP_PENDING
        // With nothing to delete, the draft goes straight from CLEANUP_PENDING to COMPLETE.
        completeCleanupIfDone()
    }

    private fun settleAssetId(
        assetId: String,
        result: SecureDeleteResult
    ) {
        when (result) {
            SecureDeleteResult.ABSENT,
            SecureDeleteResult.DELETED -> {
                deletedAssetIds.remove(assetId)
            }

            SecureDeleteResult.DELETED_WITH_WIPE_FAILURE -> {
                if (assetId !in deletedAssetIds) {
                    deletedAssetIds += assetId
                }
            }

            // A remaining file leaves the wipe-failure list unchanged.
            SecureDeleteResult.FILE_REMAINS -> Unit
        }
    }

    private fun dedupePendingLists() {
        val referencedIds = getReferencedIds()

        // distinctBy keeps the first asset for each file name, so two pending entries for one file
        // cause one deletion.
        val dedupedStaged = pendingStagedAssets
            .distinctBy(StagedAsset::fileName)
            .filter { it.fileName !in referencedIds }

        val dedupedBorrowed = pendingBorrowedAssets
            .distinctBy(BorrowedAsset::fileName)
            .filter { it.fileName !in referencedIds }

        pendingStagedAssets.clear()
        pendingBorrowedAssets.clear()

        pendingStagedAssets += dedupedStaged
        pendingBorrowedAssets += dedupedBorrowed
    }

    /**
     * Only CLEANUP_PENDING can advance, and an unresolved wipe failure also blocks completion.
     */
    private fun completeCleanupIfDone() {
        if (
            phase == MediaDraftPhase.CLEANUP_PENDING &&
            pendingStagedAssets.isEmpty() &&
            pendingBorrowedAssets.isEmpty() &&
            deletedAssetIds.isEmpty()
        ) {
            phase = MediaDraftPhase.COMPLETE
        }
    }

    companion object {
        /**
         * A borrowed slot is always kept. A staged file that was retained becomes borrowed. One
         * that was permanently deleted stays staged, matching the skip in pruneOwnerships. Any
         * other staged file is dropped.
         */
        private fun retainOwnership(
            ownership: MediaOwnership?,
            retainedMediaIds: Set<String>,
            permanentlyDeletedIds: Set<String>
        ): MediaOwnership? = when (ownership) {
            null -> null

            is MediaOwnership.Borrowed -> ownership

            is MediaOwnership.Staged -> when {
                ownership.asset.fileName in retainedMediaIds ->
                    MediaOwnership.Borrowed(
                        ownership.asset.toBorrowedAsset()
                    )

                ownership.asset.fileName in permanentlyDeletedIds ->
                    ownership

                else -> null
            }
        }

        private fun validateGalleryOwnership(
            id: String,
            ownership: MediaOwnership
        ) {
            require(id.isNotBlank())

            require(
                assetKindOf(ownership) ==
                    AssetKind.GALLERY
            )

            val staged = ownership as? MediaOwnership.Staged

            // Only a staged asset's ownerId is checked against the gallery ID; borrowed entries
            // pass with any ownerId.
            require(staged == null || staged.asset.ownerId == id)
        }
    }
}

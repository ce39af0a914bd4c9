/*
 * Tracks the media side of a persona edit draft: it turns a saved entry into borrowed ownerships,
 * stages new gallery images, and deletes staged or unused assets when a draft is discarded or
 * finalized. Each deletion loop iterates over a copy of the draft's list, because the settle calls
 * update the draft as it goes. A CancellationException is rethrown, and any other deletion error
 * is reported as FILE_REMAINS. commitDraftSuspending uses isFinalizing to decide between
 * discarding unsaved work and pruning unused assets.
 */
package chat.noko.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import chat.noko.core.AssetFilenames
import chat.noko.core.AssetKind
import chat.noko.core.BorrowedAsset
import chat.noko.core.CharacterMediaStore
import chat.noko.core.SecureDeleteResult
import chat.noko.core.StagedAsset
import chat.noko.model.CharacterImage
import chat.noko.model.PersonaEntry
import chat.noko.model.nokoJson
import chat.noko.ui.platform.resizeImage
import java.util.concurrent.CancellationException

// Persists a draft across configuration changes as its JSON-encoded snapshot.
private val characterMediaDraftSaver = Saver<CharacterMediaDraft, String>(
    save = { draft -> nokoJson.encodeToString(CharacterMediaDraftSnapshot.serializer(), draft.toSnapshot()) },
    restore = { CharacterMediaDraft(nokoJson.decodeFromString(CharacterMediaDraftSnapshot.serializer(), it)) },
)

/**
 * Reads the kind from whichever asset the ownership wraps, whether Borrowed or Staged.
 */
internal fun assetKindOf(ownership: MediaOwnership) = when (ownership) {
    is MediaOwnership.Borrowed -> ownership.asset.kind
    is MediaOwnership.Staged -> ownership.asset.kind
}

internal fun fileNameOf(ownership: MediaOwnership) = when (ownership) {
    is MediaOwnership.Borrowed -> ownership.asset.fileName
    is MediaOwnership.Staged -> ownership.asset.fileName
}

/**
 * Copies kind, owner and file name, so the staged file can be referred to as borrowed.
 */
internal fun StagedAsset.toBorrowedAsset() = BorrowedAsset(kind, ownerId, fileName)

/**
 * Every existing file starts out Borrowed. Avatar and wallpaper are owned by the entry id, and
 * each gallery image is owned by its own image id. A null file name leaves that slot null.
 */
internal fun PersonaEntry.toMediaDraftSnapshot(): CharacterMediaDraftSnapshot = CharacterMediaDraftSnapshot(
    avatar = avatarFileName?.let { MediaOwnership.Borrowed(AssetFilenames.createBorrowedAsset(AssetKind.AVATAR, id, it)) },
    wallpaper = wallpaperFileName?.let { MediaOwnership.Borrowed(AssetFilenames.createBorrowedAsset(AssetKind.WALLPAPER, id, it)) },
    gallery = gallery.map { image ->
        GalleryMediaOwnership(
            id = image.id,
            ownership = MediaOwnership.Borrowed(AssetFilenames.createBorrowedAsset(AssetKind.GALLERY, image.id, image.fileName)),
        )
    },
)

/**
 * The continuation check always returns true, so a delete is tried for every staged asset.
 */
internal suspend fun CharacterMediaDraft.discardStagedAssets(): Boolean = deleteStagedAssets { true }

internal suspend fun CharacterMediaDraft.deleteStagedAssets(shouldContinue: () -> Boolean): Boolean {
    // A copy is iterated because settleStagedAsset is called on the draft during the loop.
    for (asset in stagedAssets.toList()) {
        val result = try {
            CharacterMediaStore.deleteStagedAsset(asset)
        } catch (cause: CancellationException) {
            throw cause
        } catch (error: Throwable) {
            SecureDeleteResult.FILE_REMAINS
        }
        // The check runs after the delete call but before settling. When it fails, that asset's
        // result is never recorded and the function returns false.
        if (!shouldContinue()) return false
        settleStagedAsset(asset, result)
    }
    // Returns true only if no staged assets and no deleted ids remain.
    return stagedAssets.isEmpty() && deletedAssetIds.isEmpty()
}

/**
 * A null entry yields an empty set. Otherwise the set holds the avatar, the wallpaper and every
 * gallery file name, with duplicates collapsing.
 */
internal fun referencedFileNames(entry: PersonaEntry?): Set<String> = if (entry == null) {
    emptySet()
} else {
    buildSet {
        entry.avatarFileName?.let(::add)
        entry.wallpaperFileName?.let(::add)
        entry.gallery.forEach { add(it.fileName) }
    }
}

internal suspend fun CharacterMediaDraft.listUnreferencedFiles(referencedFileNames: () -> Set<String>): List<String> {
    // Staged and pending assets may overlap, so they are deduplicated, and only the ones
    // verifyStagedAsset confirms count as live.
    val liveStaged = (getAllStagedAssets() + pendingStagedAssets)
        .distinct()
        .filter { CharacterMediaStore.verifyStagedAsset(it) }
        .map { it.fileName }
        .toSet()
    // The references lambda is invoked only after verification, so it reads the current state.
    return pruneOwnerships(referencedFileNames(), liveStaged)
}

internal suspend fun CharacterMediaDraft.stageImageBytes(rawBytes: ByteArray): CharacterImage {
    // The new image's id is the staging key. Its file name stays empty until staging returns one.
    val image = CharacterImage(fileName = "", name = "")
    val bytes = resizeImage(rawBytes)
    val staged = CharacterMediaStore.stageGalleryImage(bytes, image.id)
    // If resizing or staging throws, no ownership is added.
    addGalleryOwnership(image.id, MediaOwnership.Staged(staged))
    return image.copy(fileName = staged.fileName)
}

internal suspend fun runConditionally(
    enabled: Boolean,
    accept: suspend () -> Boolean,
    complete: () -> Unit,
): Boolean {
    // The check is only consulted when enabled; otherwise the action always completes.
    val succeeded = !enabled || accept()
    if (succeeded) complete()
    return succeeded
}

internal suspend fun commitDraftSuspending(
    draft: CharacterMediaDraft,
    snapshot: CharacterMediaDraftSnapshot,
    commit: () -> Unit,
    save: suspend () -> Boolean = { draft.discardStagedAssets() },
    cleanup: suspend () -> Boolean = { draft.pruneUnusedBorrowed() },
): Boolean {
    // When not finalizing, unsaved work is discarded and saved, and only on success are the
    // snapshot loaded and commit called. When finalizing, only cleanup runs.
    val discarding = !draft.isFinalizing
    val success = if (discarding) {
        draft.discardUnsaved()
        save()
    } else {
        cleanup()
    }
    if (success && discarding) {
        draft.loadSnapshot(snapshot)
        commit()
    }
    return success
}

internal suspend fun CharacterMediaDraft.pruneUnusedBorrowed(): Boolean {
    val references = getReferencedIds()
    for (asset in pendingStagedAssets.toList()) {
        // A file still referenced is settled as ABSENT without being deleted.
        if (asset.fileName in references) {
            settlePendingStagedAsset(asset, SecureDeleteResult.ABSENT)
            continue
        }
        val result = try {
            CharacterMediaStore.deleteStagedAsset(asset)
        } catch (cause: CancellationException) {
            throw cause
        } catch (error: Throwable) {
            SecureDeleteResult.FILE_REMAINS
        }
        settlePendingStagedAsset(asset, result)
    }
    // Borrowed assets get the same rule: references are kept, and the rest are deleted.
    for (asset in pendingBorrowedAssets.toList()) {
        if (asset.fileName in references) {
            settleBorrowedAsset(asset, SecureDeleteResult.ABSENT)
            continue
        }
        val result = try {
            CharacterMediaStore.deleteBorrowedAsset(asset)
        } catch (cause: CancellationException) {
            throw cause
        } catch (error: Throwable) {
            SecureDeleteResult.FILE_REMAINS
        }
        settleBorrowedAsset(asset, result)
    }
    // Returns true only when hasPendingAssets reports nothing left.
    return !hasPendingAssets()
}

@Composable
internal fun rememberCharacterMediaDraft(
    key: String,
    snapshot: CharacterMediaDraftSnapshot,
): CharacterMediaDraft = rememberSaveable(key, saver = characterMediaDraftSaver) {
    CharacterMediaDraft(snapshot)
}

@Composable
internal fun rememberCharacterEditorMediaDraft(
    key: String,
    snapshot: CharacterMediaDraftSnapshot,
): CharacterMediaDraft = remember(key) {
    CharacterMediaDraft(snapshot)
}

internal fun requireSameOwner(ownership: MediaOwnership, ownerId: String) {
    val owner = when (ownership) {
        is MediaOwnership.Borrowed -> ownership.asset.ownerId
        is MediaOwnership.Staged -> ownership.asset.ownerId
    }
    // Throws IllegalArgumentException when the asset's owner differs from ownerId.
    require(owner == ownerId) { "Media owner does not match the editor entry" }
}

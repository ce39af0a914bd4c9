/*
 * Gives the submit wizard's code a second set of names for reading and writing Compose state
 * holders, for tag labels and request ids, and for media-store and media-draft operations. Each
 * function forwards to exactly one call with its arguments unchanged, so none of them keeps state
 * or adds checks of its own.
 */
package chat.noko.ui.screens.explore

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import chat.noko.core.AssetFilenames
import chat.noko.core.AssetKind
import chat.noko.core.CharacterMediaStore
import chat.noko.core.StagedAsset
import chat.noko.model.PersonaEntry
import chat.noko.ui.components.AvatarCropFlow
import chat.noko.ui.components.CharacterMediaDraft
import chat.noko.ui.components.MediaOwnership

// The submit wizard's parts read and write their states through these small accessors, and call
// the media store and the media draft under the names below.

internal fun readPhase(state: MutableState<SubmitPhase>): SubmitPhase = state.value
/**
 * Reads and writes go straight through .value, so a write is seen by Compose readers just as a
 * direct assignment would be. writeToggle performs the same write as writeFlag.
 */
internal fun readFlag(state: MutableState<Boolean>): Boolean = state.value
internal fun writeFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun writeToggle(state: MutableState<Boolean>, value: Boolean) { state.value = value }
/**
 * readIntState and readIntState2 return the same value.
 */
internal fun readIntState(state: MutableState<Int>): Int = state.value
internal fun readIntState2(state: MutableState<Int>): Int = state.value
internal fun writeIntState(state: MutableState<Int>, value: Int) { state.value = value }
/**
 * writeLabel and writeComponent are generic over the state's type, so either can also write null
 * into a nullable state.
 */
internal fun <T> writeLabel(state: MutableState<T>, value: T) { state.value = value }
internal fun readLabel(state: MutableState<String?>): String? = state.value
/**
 * writeError takes a non-null message, so it can only set an error. A null can be written with the
 * generic writeLabel.
 */
internal fun writeError(state: MutableState<String?>, message: String) { state.value = message }
internal fun <T> writeComponent(state: MutableState<T>, value: T) { state.value = value }
internal fun readPersonas(state: State<List<PersonaEntry>>): List<PersonaEntry> = state.value

/** Submission starts only from the editable phase. */
internal fun canSubmit(phase: SubmitPhase): Boolean = isEditable(phase)

/** resolveTagLabel(tag, labels): the label of a tag id, or the id itself. */
internal fun resolveTagLabel(tag: String, labels: Map<String, String>): CharSequence = displayLabel(tag, labels)

/** Takes a new request id; any earlier id stops being current. */
internal fun RequestCounter.next(): Int = increment()

/**
 * Forwards to createBorrowedAsset with kind, owner id and file name in the same order, and returns
 * its result.
 */
internal fun AssetFilenames.path(kind: AssetKind, ownerId: String, fileName: String) =
    createBorrowedAsset(kind, ownerId, fileName)

internal fun AvatarCropFlow.launch() = submit()

/**
 * readBytes and loadGalleryImage both go through readAssetBytes, so gallery images are read the
 * same way as any other asset file.
 */
internal suspend fun CharacterMediaStore.readBytes(fileName: String): ByteArray = readAssetBytes(fileName)
internal suspend fun CharacterMediaStore.loadGalleryImage(fileName: String): ByteArray = readAssetBytes(fileName)
internal suspend fun CharacterMediaStore.secureDelete(asset: StagedAsset) = deleteStagedAsset(asset)
/**
 * stagePrimary stages the bytes as the owner's avatar, and stageSecondary stages them as the
 * wallpaper.
 */
internal suspend fun CharacterMediaStore.stagePrimary(bytes: ByteArray, ownerId: String) = stageAvatar(bytes, ownerId)
internal suspend fun CharacterMediaStore.stageSecondary(bytes: ByteArray, ownerId: String) = stageWallpaper(bytes, ownerId)

// The primary image is the avatar, the secondary one the wallpaper.
internal val CharacterMediaDraft.primaryOwnership: MediaOwnership? get() = avatarOwnership
internal val CharacterMediaDraft.secondaryOwnership: MediaOwnership? get() = wallpaperOwnership
/**
 * The staged asset is recorded in the draft's avatar or wallpaper slot. The restore functions
 * release that slot for the given owner id.
 */
internal fun CharacterMediaDraft.onPrimaryStaged(asset: StagedAsset) = stageAvatar(asset)
internal fun CharacterMediaDraft.onSecondaryStaged(asset: StagedAsset) = stageWallpaper(asset)
internal fun CharacterMediaDraft.restorePrimary(ownerId: String) = releaseAvatar(ownerId)
internal fun CharacterMediaDraft.restoreSecondary(ownerId: String) = releaseWallpaper(ownerId)
internal fun CharacterMediaDraft.removeImage(id: String) = removeGalleryOwnership(id)
/**
 * Puts the asset back into the draft's staged set through addStagedAsset.
 */
internal fun CharacterMediaDraft.trackFailedDeletion(asset: StagedAsset) = addStagedAsset(asset)

/**
 * The include flag passes through unchanged to the draft's own deleteStagedAssets.
 */
internal suspend fun deleteStagedAssets(draft: CharacterMediaDraft, assets: Collection<StagedAsset>, include: Boolean) =
    draft.deleteStagedAssets(assets, include)

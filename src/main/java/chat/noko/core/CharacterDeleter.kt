package chat.noko.core

import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Deletes a persona entry and then the files it owns.
 *
 * Steps:
 *   1. Remove the entry through [writer] - abort if the result is not SUCCESS
 *   2. Collect the entry's avatar, wallpaper and gallery files as borrowed assets
 *   3. For each distinct file that [predicate] does not match, delete it through
 *      [assetDeleter] and record any failure
 *   4. For characters, pass the entry id to [notifier] and record any failure
 *   5. Return whether any of the cleanup steps failed
 */
suspend fun deleteCharacter(
  entry: PersonaEntry,
  writer: suspend (String) -> EntryWriteResult,
  assetDeleter: suspend (BorrowedAsset) -> SecureDeleteResult,
  notifier: suspend (String) -> Unit,
  predicate: (String) -> Boolean,
): CharacterDeletionResult {
  // The entry goes first; if that fails no file is touched and no cleanup failure is reported.
  if (writer(entry.id) != EntryWriteResult.SUCCESS) {
    return CharacterDeletionResult(metadataDeleted = false, cleanupFailed = false)
  }

  return withContext(NonCancellable) {
    var fileDeleteFailed = false

    // Collect the entry's files; a file that cannot be resolved counts as a failed delete.
    val ownedAssets = mutableListOf<BorrowedAsset>()

    fun addBorrowedAsset(
      kind: AssetKind,
      currentPersonaId: String,
      filename: String,
    ) {
      try {
        ownedAssets +=
          AssetFilenames.createBorrowedAsset(
            kind = kind,
            ownerId = currentPersonaId,
            filename = filename,
          )
      } catch (_: Throwable) {
        // A resolution failure skips only this file; the rest are still collected.
        fileDeleteFailed = true
      }
    }

    entry.avatarFileName?.let { addBorrowedAsset(AssetKind.AVATAR, entry.id, it) }
    entry.wallpaperFileName?.let { addBorrowedAsset(AssetKind.WALLPAPER, entry.id, it) }
    for (image in entry.gallery) {
      // Gallery files are resolved under the image id, not the entry id.
      addBorrowedAsset(AssetKind.GALLERY, image.id, image.fileName)
    }

    // Each filename is deleted once, and files the predicate matches are kept.
    val uniqueOwned = ownedAssets.distinctBy { it.fileName }
    uniqueOwned.filterNot { predicate(it.fileName) }.forEach { asset ->
      val result =
        try {
          assetDeleter(asset)
        } catch (_: Throwable) {
          SecureDeleteResult.FILE_REMAINS
        }
      // A wipe failure counts as failed even though the file is gone.
      if (result == SecureDeleteResult.FILE_REMAINS ||
        result == SecureDeleteResult.DELETED_WITH_WIPE_FAILURE
      ) {
        fileDeleteFailed = true
      }
    }

    if (entry.type == PersonaType.CHARACTER) {
      try {
        notifier(entry.id)
      } catch (_: Throwable) {
        // A notifier failure is folded into fileDeleteFailed, and the entry stays deleted.
        fileDeleteFailed = true
      }
    }

    CharacterDeletionResult(metadataDeleted = true, cleanupFailed = fileDeleteFailed)
  }
}

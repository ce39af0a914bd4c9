/*
 * Builds a character PersonaEntry from one parsed archive chunk. It stages the chunk's avatar,
 * wallpaper and gallery images through MediaAssetStore and registers each staged asset on the
 * shared CharacterMediaDraft, whose discardStagedAssets can later drop them.
 */
package chat.noko.ui.screens

import chat.noko.core.ArchiveExporter
import chat.noko.core.MediaAssetStore
import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import chat.noko.ui.components.CharacterMediaDraft

private class PersonaEntryImporter(
    private val chunks: List<ArchiveExporter.Chunk>,
    private val personaNamesByIndex: Map<Int, String>,
    private val mediaDraftHost: CharacterMediaDraft,
) {
    /**
     * The index must be valid in chunks and must have a name in personaNamesByIndex. Otherwise the
     * list lookup or getValue throws.
     */
    suspend operator fun invoke(index: Int): PersonaEntry {
        val chunk = chunks[index]
        val entryName = personaNamesByIndex.getValue(index)
        // Image ids are passed to stageGalleryImage. A duplicate id throws
        // IllegalArgumentException before anything is staged.
        require(chunk.images.map { it.id }.distinct().size == chunk.images.size)
        val importedAvatar = chunk.avatarBytes
        val stagedAvatar = importedAvatar?.let { bytes ->
            MediaAssetStore.stageAvatar(bytes, entryName).also(mediaDraftHost::addStagedAsset)
        }
        val stagedWallpaper = chunk.wallpaperBytes?.let { bytes ->
            MediaAssetStore.stageWallpaper(bytes, entryName).also(mediaDraftHost::addStagedAsset)
        }
        // zip pairs images and byte arrays by position and stops at the shorter list, so 3 images
        // with 2 byte arrays yield 2 entries. Each copy's path points at its staged target.
        val importedImages = chunk.images.zip(chunk.imageBytes) { image, bytes ->
            val asset = MediaAssetStore.stageGalleryImage(bytes, image.id)
            mediaDraftHost.addStagedAsset(asset)
            image.copy(path = asset.target)
        }
        return PersonaEntry(
            entryName = entryName,
            entryType = PersonaType.CHARACTER,
            age = chunk.age,
            appearance = chunk.appearance,
            personality = chunk.personality,
            bio = chunk.bio,
            backstory = chunk.backstory,
            speakingStyle = chunk.speakingStyle,
            memory = chunk.memory,
            images = importedImages,
            avatarPath = stagedAvatar?.target,
            wallpaperPath = stagedWallpaper?.target,
            createdAtMillis = chunk.createdAtMillis,
            source = "imported",
        )
    }
}

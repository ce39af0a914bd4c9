package chat.noko.ui.screens.explore

import chat.noko.core.CharacterMediaStore as MediaAssetStore
import chat.noko.core.StagedAsset
import chat.noko.model.CharacterImage

internal class CharacterImageStager {
    suspend operator fun invoke(
        pair: Pair<CharacterImage, ByteArray>
    ): Pair<CharacterImage, StagedAsset> {
        val (image, imageBytes) = pair

        val asset = MediaAssetStore.stageGalleryImage(imageBytes, image.id)

        // Returns a copy that names the staged file, paired with that asset.
        return image.copy(fileName = asset.fileName) to asset
    }
}

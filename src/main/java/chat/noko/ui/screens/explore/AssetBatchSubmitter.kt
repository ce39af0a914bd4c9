/*
 * Forwards just the staged assets from the image/asset pairs to deleteStagedAssets for this draft,
 * with include set to true.
 */
package chat.noko.ui.screens.explore

import chat.noko.core.StagedAsset
import chat.noko.model.CharacterImage
import chat.noko.ui.components.CharacterMediaDraft

internal class AssetBatchSubmitter(
    private val draft: CharacterMediaDraft
) {
    suspend operator fun invoke(items: Collection<Pair<CharacterImage, StagedAsset>>) {
        deleteStagedAssets(draft, items.map { it.second }, include = true)
    }
}

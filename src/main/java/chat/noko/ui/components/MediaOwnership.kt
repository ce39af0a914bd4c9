package chat.noko.ui.components

import chat.noko.core.BorrowedAsset
import chat.noko.core.StagedAsset
import kotlinx.serialization.Serializable

/**
 * Whether a media item is a borrowed asset or a freshly staged one.
 */
@Serializable
sealed interface MediaOwnership {
    /**
     * Each subtype is encoded under its qualified class name, so renaming or moving one breaks
     * previously encoded data.
     */
    @Serializable
    data class Borrowed(val asset: BorrowedAsset) : MediaOwnership
    @Serializable
    data class Staged(val asset: StagedAsset) : MediaOwnership
}

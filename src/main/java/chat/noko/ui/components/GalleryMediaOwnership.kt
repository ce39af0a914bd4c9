package chat.noko.ui.components

import kotlinx.serialization.Serializable

/**
 * Lightweight class to track media ownership.
 */
@Serializable
data class GalleryMediaOwnership(
    val id: String,
    val ownership: MediaOwnership
)

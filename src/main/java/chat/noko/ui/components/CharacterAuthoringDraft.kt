/*
 * Bundles a serializable authoring draft with its snapshots, origin, wallpaper flag and
 * timestamps.
 */
package chat.noko.ui.components

import kotlinx.serialization.Serializable

/**
 * Omitting updatedAt sets it equal to createdAt.
 */
@Serializable
data class CharacterAuthoringDraft(
    val id: String,
    val snapshot: CharacterDraftSnapshot = CharacterDraftSnapshot(),
    val media: CharacterMediaDraftSnapshot = CharacterMediaDraftSnapshot(),
    val createdAt: Long,
    val origin: String = "local",
    val enableWallpapers: Boolean = false,
    val updatedAt: Long = createdAt
)

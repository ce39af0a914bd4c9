package chat.noko.core

import kotlinx.serialization.Serializable

/**
 * Outcome of a character deletion.
 *
 * @property metadataDeleted  the character metadata was removed.
 * @property cleanupFailed    separately, the asset cleanup failed.
 */
@Serializable
data class CharacterDeletionResult(val metadataDeleted: Boolean, val cleanupFailed: Boolean)

package chat.noko.ui.screens

import kotlinx.serialization.Serializable

/**
 * Progress of a character import: operation ids keyed by source index and the
 * source indices that have completed.
 */
@Serializable
data class CharacterImportProgress(
    val operationIds: Map<Int, String> = emptyMap(),
    val completedSourceIndices: Set<Int> = emptySet(),
)

package chat.noko.core

import kotlinx.serialization.Serializable

/**
 * Both lists default to empty, including when missing from serialized data.
 */
@Serializable
data class AssetCleanupResult(
    /** Assets that still remain after the cleanup. */
    val remaining: List<String> = emptyList(),
    /** Assets whose wipe failed. */
    val wipeFailures: List<String> = emptyList(),
)

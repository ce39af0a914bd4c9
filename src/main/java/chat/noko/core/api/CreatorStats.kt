package chat.noko.core.api

import kotlinx.serialization.Serializable

/**
 * Counts for a creator's items across every moderation state, plus their
 * download and like totals.
 */
@Serializable
data class CreatorStats(
    val total: Long,
    val approved: Long,
    val pending: Long,
    val rejected: Long,
    val removed: Long,
    val downloads: Long,
    val likes: Long,
)

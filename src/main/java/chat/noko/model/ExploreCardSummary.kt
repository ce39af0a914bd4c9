/*
 * Describes one explore card summary for kotlinx.serialization, mapping the snake_case keys
 * creator_id and created_at to camelCase properties.
 */
package chat.noko.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and name must be present when decoding; each missing field takes its default.
 */
@Serializable
data class ExploreCardSummary(
    val id: String,
    @SerialName("creator_id") val creatorId: String = "",
    val name: String,
    val tagline: String = "",
    val greeting: String = "",
    val tags: List<String> = emptyList(),
    val avatar: ExploreAvatar = ExploreAvatar(),
    val downloads: Long = 0,
    val likes: Long = 0,
    @SerialName("created_at") val createdAt: String = "",
)

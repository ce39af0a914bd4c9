package chat.noko.core.api

import chat.noko.model.ExploreAvatar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A card created by the current user. `status` defaults to `pending`, and `rejectionReason`
 * is empty unless the card was rejected.
 */
@Serializable
data class MineCard(
    val id: String,
    val name: String,
    val tagline: String = "",
    val status: String = "pending",
    val avatar: ExploreAvatar = ExploreAvatar(),
    val downloads: Long = 0L,
    val likes: Long = 0L,
    val reports: Int = 0,
    @SerialName("rejection_reason") val rejectionReason: String = "",
    @SerialName("created_at") val createdAt: String = "",
)

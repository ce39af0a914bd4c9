package chat.noko.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Lightweight public profile of a user.
 */
@Serializable
data class ExploreUserSummary(
    val id: String,
    val nickname: String,
    @SerialName("avatar_url") val avatarUrl: String = "",
    val badges: List<String> = emptyList()
)

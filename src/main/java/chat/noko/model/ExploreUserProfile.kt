package chat.noko.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Full public profile of a user.
 */
@Serializable
data class ExploreUserProfile(
    val id: String,
    val nickname: String,
    @SerialName("avatar_url") val avatarUrl: String = "",
    val badges: List<String> = emptyList(),
    /** Banner image URL; empty string = no banner. */
    @SerialName("banner_url") val bannerUrl: String = ""
)

package chat.noko.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One page of explore users with the cursor of the next page. */
@Serializable
data class ExploreUserListPage(
    val users: List<ExploreUserSummary> = emptyList(),
    @SerialName("next_cursor") val nextCursor: String = "",
)

package chat.noko.core.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One page of cards plus the creator stats, with the cursor for the next page if there is one. */
@Serializable
data class CreatorDashboardPage(
    val cards: List<MineCard>,
    val stats: CreatorStats,
    @SerialName("next_cursor") val nextCursor: String? = null,
)

package chat.noko.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Paged explore list envelope: `{cards, next_cursor}`. */
@Serializable
data class ExploreListPage(
    val cards: List<ExploreCardSummary> = emptyList(),
    @SerialName("next_cursor") val nextCursor: String = "",
)

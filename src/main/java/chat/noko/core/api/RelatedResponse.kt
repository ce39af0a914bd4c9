package chat.noko.core.api

import chat.noko.model.ExploreCardSummary
import kotlinx.serialization.Serializable

// -- Discovery
@Serializable internal data class RelatedResponse(val cards: List<ExploreCardSummary> = emptyList())

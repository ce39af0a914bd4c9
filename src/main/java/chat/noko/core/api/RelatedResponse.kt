package chat.noko.core.api

import chat.noko.model.ExploreCardSummary
import kotlinx.serialization.Serializable

// -- Discovery
@Serializable private data class RelatedResponse(val cards: List<ExploreCardSummary> = emptyList())

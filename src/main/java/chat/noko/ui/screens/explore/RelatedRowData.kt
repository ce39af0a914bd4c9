package chat.noko.ui.screens.explore

import chat.noko.model.ExploreCardSummary

/**
 * One persona-anchored related row: the anchor persona and the cards related to it.
 */
data class RelatedRowData(
    val anchorId: String,
    val anchorName: String,
    val cards: List<ExploreCardSummary>,
)

/*
 * Groups a list of popular card summaries with related row data.
 */
package chat.noko.ui.screens.explore

import chat.noko.model.ExploreCardSummary

internal data class ExploreSections(
    val popular: List<ExploreCardSummary>,
    val relatedRows: List<RelatedRowData>
)

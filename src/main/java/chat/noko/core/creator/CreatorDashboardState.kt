package chat.noko.core.creator

import chat.noko.core.api.CreatorInsights
import chat.noko.core.api.CreatorSort
import chat.noko.core.api.CreatorStats
import chat.noko.core.api.CreatorStatusFilter
import chat.noko.core.api.MineCard

/**
 * Defaults describe an empty dashboard: no cards, no stats, 30-day period, nothing loading.
 * isPopular stays false while stats is null and needs both thresholds, inclusive: 50 downloads
 * with 49 likes is not popular.
 */
data class CreatorDashboardState(
    val cards: List<MineCard> = emptyList(),
    val stats: CreatorStats? = null,
    val nextCursor: String? = null,
    val sort: CreatorSort = CreatorSort.Recent,
    val statusFilter: CreatorStatusFilter = CreatorStatusFilter.All,
    val periodDays: Int = 30,
    val insights: CreatorInsights? = null,
    val insightsLoading: Boolean = false,
    val insightsError: String? = null,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    // Id of the card currently being deleted, if any.
    val deletingId: String? = null,
    val refreshError: String? = null,
    val loadMoreError: String? = null,
    val deleteError: String? = null,
) {
    // True while any load or delete is in flight.
    val isBusy: Boolean get() = isLoading || isLoadingMore || insightsLoading || deletingId != null

    // True once both downloads and likes reach 50.
    val isPopular: Boolean get() = stats != null && stats.downloads >= 50 && stats.likes >= 50
}

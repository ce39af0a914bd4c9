/*
 * Collects (attached, total) pairs and asks the pager for its next page near the end of the list
 * while its error is null.
 */
package chat.noko.ui.screens.explore

import chat.noko.core.creator.ExploreUserPager
import kotlinx.coroutines.flow.FlowCollector

internal class PrefetchCollector<T>(private val owner: ExploreUserPager) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val (attached, total) = value
        // For example, with a total of 20, a load starts once attached reaches 14.
        if (total > 0 && attached >= total - PREFETCH_PAGE_SENTINEL) {
            if (owner.error.value == null) {
                owner.loadNextPage()
            }
        }
    }

    companion object {
        private const val PREFETCH_PAGE_SENTINEL: Int = 6
    }
}

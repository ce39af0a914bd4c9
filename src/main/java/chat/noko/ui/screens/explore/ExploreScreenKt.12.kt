package chat.noko.ui.screens.explore;

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import chat.noko.core.creator.ExploreFeedRepository
import chat.noko.core.creator.ExploreUserPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private val EXPLORE_FEED_CARD_WIDTH = 150.dp

private val ExploreTrackGap = 10.dp

fun relaunchFeedLoad(
    enabled: Boolean,
    ready: Boolean,
    scope: CoroutineScope,
    feedJob: MutableState<Job?>,
    repository: ExploreFeedRepository,
) {
    // Cancels a load that is still running before starting a new one.
    if (enabled && ready) {
        feedJob.value?.cancel()
        // Stored so the next call can cancel it; when enabled or ready is false, nothing is
        // cancelled and an earlier job keeps running.
        feedJob.value = scope.launch { repository.loadPage() }
    }
}

fun relaunchPagerLoad(
    enabled: Boolean,
    ready: Boolean,
    scope: CoroutineScope,
    pagerJob: MutableState<Job?>,
    pager: ExploreUserPager,
) {
    // Cancels a load that is still running before starting a new one.
    if (enabled && ready) {
        pagerJob.value?.cancel()
        // Stored so a later call cancels this page load first.
        pagerJob.value = scope.launch { pager.loadNextPage() }
    }
}

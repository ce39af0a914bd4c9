/*
 * Renders the explore screen's body. ExploreBody either hands off to the users list or, for
 * characters, stacks the active tag filters over a pull-to-refresh area that holds ExploreContent.
 * ExploreContent picks one view in a fixed order from the plain values and State wrappers passed
 * down: full-screen error, first-load spinner, search spinner, empty state, then the card grid.
 * Pull to refresh goes through refreshExplore, which resets and reloads the shared pager inside
 * one job kept in loadJob. Retries from the error view and the grid go to retryCharacters with the
 * same job holder, and sort changes from the grid go back to ExploreState.
 */
package chat.noko.ui.screens.explore

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import chat.noko.model.ExploreCardSummary
import chat.noko.model.limitExploreUserQuery
import chat.noko.ui.components.NokoPullToRefresh
import chat.noko.ui.motion.MotionConfigLocal
import chat.noko.ui.motion.rememberNokoPaneMotion
import chat.noko.ui.motion.typingDotMotion
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import chat.noko.core.creator.ExploreFeedRepository as ExplorePager
import chat.noko.model.ExploreSort
import chat.noko.shared.strings.Res
import chat.noko.ui.components.NokoEmptyState
import chat.noko.ui.components.NokoErrorRetry
import chat.noko.ui.components.NokoLoadingBox
import chat.noko.ui.motion.NokoExploreBrowseSpecs as ExploreBrowseSpecs
import chat.noko.ui.motion.PaneTransitionState as NokoPaneMotion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.exploreEmpty
import chat.noko.shared.strings.exploreErrorLoad

private val cardWidth = 150.dp

private val cardSpacing = 10.dp

// Restarts the pager with the current sort, tags and query; the refreshing flag is cleared even on failure.
private fun refreshExplore(
    networkAvailable: Boolean,
    screenActive: Boolean,
    coroutineScope: CoroutineScope,
    refreshJob: MutableState<Job?>,
    pager: ExplorePager,
    screenModel: ExploreState,
    onRefreshed: suspend () -> Unit,
    isRefreshing: MutableState<Boolean>,
    searchQuery: MutableState<String>,
) {
    // When either flag is false nothing is launched, so the refreshing flag is left as it is.
    if (networkAvailable && screenActive) {
        // Cancelling the previous job first keeps two reset-and-load runs off the pager at once.
        // The new job replaces it in the same holder that is passed to retryCharacters.
        refreshJob.value?.cancel()
        refreshJob.value = coroutineScope.launch {
            isRefreshing.value = true
            try {
                // Reset comes before loadNext so that the first page is fetched for the new
                // filters. The tag set is copied to a list and the query is trimmed, so a draft of
                // "  cat " is sent as "cat".
                pager.reset(screenModel.sort, screenModel.selectedTags.toList(), searchQuery.value.trim())
                pager.loadNext()
                // onRefreshed runs only if loadNext returns normally; an exception or cancellation
                // skips it but still reaches the finally block.
                onRefreshed()
            } finally {
                isRefreshing.value = false
            }
        }
    }
}

// Fades and scales the content with the browse motion of the screen model.
private fun GraphicsLayerScope.applyBrowseMotion(screenModel: ExploreState) {
    alpha = screenModel.browseMotion.alpha.value
    // A progress of 0 gives 0.92, 0.5 gives 0.96 and 1 gives full size, so the content grows by at
    // most 8 percent.
    val scale = 0.92f + 0.08f * screenModel.browseMotion.progress.value
    scaleX = scale
    scaleY = scale
}

/**
 * Thin wrapper that is handed to the grid as its sort-selection callback.
 */
private fun selectExploreSort(screenModel: ExploreState, sort: ExploreSort) {
    screenModel.selectSort(sort)
}

private fun resetExploreSort(
    screenModel: ExploreState,
    coroutineScope: CoroutineScope,
    browseSpecs: ExploreBrowseSpecs,
) {
    // Passes resetSort the scope and browse specs plus a lambda that selects Popular; resetSort
    // decides when that lambda runs.
    screenModel.resetSort(coroutineScope, browseSpecs) { screenModel.selectSort(ExploreSort.Popular) }
}

/**
 * Shows the view of the first branch that matches, so an error with no cards outranks any loading
 * state. Values that change often arrive as State and are read inside the branches.
 */
@Composable
private fun BoxScope.ExploreContent(
    paneMotion: NokoPaneMotion,
    screenModel: ExploreState,
    networkAvailable: Boolean,
    screenActive: Boolean,
    coroutineScope: CoroutineScope,
    pager: ExplorePager,
    isLoading: Boolean,
    isSearchMode: Boolean,
    results: List<ExploreCardSummary>,
    banner: ExploreBanner?,
    gridState: LazyGridState,
    favoriteIds: Set<String>,
    viewedIds: Set<String>,
    browseSpecs: ExploreBrowseSpecs,
    onCardAction: (ExploreCardSummary, String) -> Unit,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: AnimatedVisibilityScope?,
    errorMessage: State<String?>,
    cards: State<List<ExploreCardSummary>>,
    refreshJob: MutableState<Job?>,
    searchLoading: MutableState<Boolean>,
    searchSettled: State<Boolean>,
    loadingMore: State<Boolean>,
    queryText: MutableState<String>,
) {
    // The motion values are read inside the graphicsLayer block, so changes in alpha and scale
    // update the layer without recomposing the content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .paneMotion(paneMotion)
            .graphicsLayer { applyBrowseMotion(screenModel) }
    ) {
        // The full-screen error appears only while no cards are loaded. Once any card exists, the
        // same message goes to the grid inline instead, and the cards stay visible.
        if (errorMessage.value != null && cards.value.isEmpty()) {
            val message = errorMessage.value ?: stringResource(Res.string.exploreErrorLoad)
            NokoErrorRetry(
                message,
                { retryCharacters(networkAvailable, screenActive, coroutineScope, refreshJob, pager) },
                Modifier.fillMaxSize(),
                // Automatic retry only while loading is allowed
                if (networkAvailable && screenActive) 15000L else null,
            )
        } else if (isLoading) {
            // The caller already limits isLoading here to loads with no cards, so paging further
            // never replaces the grid with this spinner.
            NokoLoadingBox()
        } else if (isSearchMode && searchLoading.value) {
            // isSearchMode is true for any non-blank draft, even before the draft is committed.
            NokoLoadingBox()
        } else if (results.isEmpty() && searchSettled.value && banner == null) {
            // The empty state needs searchSettled, which is queryCommitted && !isLoading. While a
            // banner is present the grid is shown even with no results, so the banner stays
            // visible.
            NokoEmptyState(
                stringResource(Res.string.exploreEmpty),
                icon = Icons.Outlined.Search,
            )
        } else {
            // The footer spinner needs both loadingMore and existing cards. The blank check on the
            // query text tells the grid whether a search is typed.
            exploreGrid(
                results,
                gridState,
                loadingMore.value && cards.value.isNotEmpty(),
                searchSettled.value,
                if (cards.value.isNotEmpty()) errorMessage.value else null,
                favoriteIds,
                viewedIds,
                banner,
                queryText.value.isNotBlank(),
                screenModel.sort,
                { sort -> selectExploreSort(screenModel, sort) },
                { resetExploreSort(screenModel, coroutineScope, browseSpecs) },
                { retryCharacters(networkAvailable, screenActive, coroutineScope, refreshJob, pager) },
                onCardAction,
                sharedTransitionScope,
                animatedVisibilityScope,
            )
        }
    }
}

// The screen's body, as ExploreScreen lays it out: the users list when browsing users; otherwise the
// selected tags, and the card grid with its highlights under pull to refresh.
@Suppress("LongParameterList", "UNUSED_PARAMETER")
@Composable
internal fun ExploreBody(
    isCharacters: Boolean,
    model: ExploreState,
    queryCommitted: Boolean,
    onSearchQueryChanged: (String) -> Unit,
    emptyOrRevealing: Boolean,
    onOpenFilter: (String) -> Unit,
    personaByCreatorId: Map<String, String>,
    backEnabled: Boolean,
    onLoadMore: suspend () -> Unit,
    coroutineScope: CoroutineScope,
    pager: ExplorePager,
    queryDraft: MutableState<String>,
    searchOpen: MutableState<Boolean>,
    showFilters: MutableState<Boolean>,
    loadJob: MutableState<Job?>,
    reloadSignal: Int,
    searchPending: Boolean,
    cards: List<ExploreCardSummary>,
    highlights: ExploreHighlights?,
    gridState: LazyGridState,
    personaIds: Set<String>,
    savedIds: Set<String>,
    palette: ColorScheme,
    onCardAction: (ExploreCardSummary, String) -> Unit,
    sharedScope: SharedTransitionScope?,
    animScope: AnimatedVisibilityScope?,
    error: String?,
    allCards: List<ExploreCardSummary>,
    showSearchPending: Boolean,
    isLoading: Boolean,
    endReached: Boolean,
    padding: PaddingValues,
) {
    // The scaffold padding is applied once here, so the users list and the card area both sit
    // inside it.
    Column(Modifier.fillMaxSize().padding(padding)) {
        // Returning early keeps the filters, refresh state and grid out of users mode. The states
        // remembered below are then dropped and start again at false when characters mode comes
        // back.
        if (!isCharacters) {
            // Users are opened by id.
            ExploreUsersList(model, limitExploreUserQuery(queryDraft.value.trim()), queryCommitted, onOpenFilter)
            return@Column
        }
        // Tags are sorted so the chips keep a stable order. Removal assigns a new set, and
        // removing an id that is not in the set leaves an equal set.
        ActiveFiltersRow(model.selectedTags.sorted(), buildTagIndex(model.tagCategories)) { tagId ->
            model.selectedTags = model.selectedTags - tagId
        }
        val refreshing = remember { mutableStateOf(false) }
        val searchLoading = remember { mutableStateOf(false) }
        // Copies the caller's flag into the state that ExploreContent reads, once each composition
        // is committed.
        SideEffect { searchLoading.value = showSearchPending }
        // refreshExplore receives backEnabled and isCharacters in its network and screen slots.
        // isCharacters is always true at this point because the users branch returned above.
        NokoPullToRefresh(
            isRefreshing = refreshing.value,
            onRefresh = {
                refreshExplore(backEnabled, isCharacters, coroutineScope, loadJob, pager, model, onLoadMore, refreshing, queryDraft)
            },
        ) {
            Box(Modifier.fillMaxSize()) {
                // backEnabled and isCharacters again fill the network and screen slots, and
                // typingDotMotion fills the browse specs slot. A load with 12 cards on screen
                // passes false as isLoading here, while the raw isLoading still drives
                // loadingMore.
                ExploreContent(
                    // The body is the one pane of its own motion.
                    rememberNokoPaneMotion(0, 0f, 1),
                    model,
                    backEnabled,
                    isCharacters,
                    coroutineScope,
                    pager,
                    isLoading && allCards.isEmpty(),
                    queryDraft.value.isNotBlank(),
                    cards,
                    highlights,
                    gridState,
                    savedIds,
                    // No record of viewed cards is kept, so no tile carries the "new" badge.
                    emptySet(),
                    typingDotMotion(MotionConfigLocal.current),
                    onCardAction,
                    sharedScope,
                    animScope,
                    rememberUpdatedState(error),
                    rememberUpdatedState(allCards),
                    loadJob,
                    searchLoading,
                    rememberUpdatedState(queryCommitted && !isLoading),
                    rememberUpdatedState(isLoading),
                    queryDraft,
                )
            }
        }
    }
}

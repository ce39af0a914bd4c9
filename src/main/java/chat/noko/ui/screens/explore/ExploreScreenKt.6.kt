/*
 * Lays out the explore screen body: an animated search bar, then either the user search results
 * alone or the card browse view with its filter bar, selected tag chips and a pull-to-refresh
 * wrapper around the card grid. The content composable mostly forwards caller-owned state holders
 * and the repository to child composables. Refresh and browsing therefore read and write the same
 * MutableState instances, such as refreshingState, loadJobState and searchQueryState. A small
 * error text also acts as a retry button.
 */
package chat.noko.ui.screens.explore

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import chat.noko.core.explore.ExploreRepository
import chat.noko.model.ExploreCardSummary
import chat.noko.model.ExploreSort
import chat.noko.model.limitExploreUserQuery
import chat.noko.ui.components.PullRefreshBox
import chat.noko.ui.theme.CardTokens
import chat.noko.ui.theme.LocalMotion
import chat.noko.ui.theme.UiTokens
import chat.noko.ui.theme.enterTransition
import chat.noko.ui.theme.exitTransition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.explore_section_all
import chat.noko.shared.strings.explore_section_because
import chat.noko.shared.strings.explore_section_popular
import chat.noko.shared.strings.explore_section_results

private val ExploreCardWidth = 150.dp
private val ExploreCardSpacing = 10.dp

/**
 * Draws the screen inside a column padded by the scaffold's values. showCards picks between two
 * branches: user search results only, or the full card browse view. Because the state holders are
 * passed in rather than created here, every child changes the caller's state.
 */
@Composable
private fun ExploreScreenContent(
    showCards: Boolean,
    screenModel: ExploreScreenModel,
    isOnline: Boolean,
    onUserClick: (String) -> Unit,
    filtersCollapsed: Boolean,
    onFilterSelected: (CharacterType) -> Unit,
    tagLabels: Map<String, String>,
    isReady: Boolean,
    onRefreshResult: (Boolean) -> Unit,
    coroutineScope: CoroutineScope,
    repository: ExploreRepository,
    searchQueryState: MutableState<String>,
    searchVisibleState: MutableState<Boolean>,
    refreshingState: MutableState<Boolean>,
    loadJobState: MutableState<Job?>,
    uiTokens: UiTokens,
    isLoading: Boolean,
    cards: List<ExploreCardSummary>,
    browseSpecs: ExploreBrowseSpecs,
    gridState: LazyGridState,
    installedIds: Set<String>,
    favoriteIds: Set<String>,
    cardTokens: CardTokens,
    onCardClick: (ExploreCardSummary, String) -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    cardsState: State<List<ExploreCardSummary>>,
    relatedState: State<List<ExploreRelatedSection>>,
    expandedCardState: MutableState<Boolean>,
    loadingMoreState: State<Boolean>,
    errorState: State<String?>,
    values: PaddingValues,
) {
    Column(modifier = Modifier.fillMaxSize().padding(values)) {
        // Enter and exit both take their motion from LocalMotion. The search bar is given
        // showCards so it can match the active branch.
        AnimatedVisibility(
            visible = searchVisibleState.value,
            enter = enterTransition(LocalMotion.current),
            exit = exitTransition(LocalMotion.current),
        ) {
            ExploreSearchBar(screenModel, showCards)
        }

        // Without the card view only the user search results are shown.
        if (!showCards) {
            // The query is trimmed before limitExploreUserQuery is applied to it, so surrounding
            // spaces never reach the user search.
            ExploreUserResults(
                screenModel,
                limitExploreUserQuery(searchQueryState.value.trim()),
                isOnline,
                onUserClick,
            )
            // Leaving the Column lambda here means the filter bar, tag chips and grid are not
            // composed in this branch.
            return@Column
        }

        // The bar stays visible while any filter is active, even when collapsed, so active filters
        // stay in view. When collapsed with no filters, it is hidden.
        if (screenModel.hasActiveFilters || !filtersCollapsed) {
            ExploreFilterBar(screenModel.selectedType, screenModel.selectedTagIds, onFilterSelected)
        }

        // The list is re-sorted only when selectedTagIds changes. Sorting gives the chips a stable
        // order no matter how the collection iterates.
        val sortedTagIds = remember(screenModel.selectedTagIds) { screenModel.selectedTagIds.sorted() }
        // Each chip removes its own tag id through the screen model.
        SelectedTagChips(sortedTagIds, tagLabels) { tagId: String -> screenModel.removeTag(tagId) }

        // The indicator follows refreshingState. The pull gesture works only when the screen is
        // ready and online. refreshExplore gets the same state holders so it can set the
        // refreshing flag and track the load job.
        PullRefreshBox(
            refreshingState.value,
            {
                refreshExplore(
                    isReady,
                    isOnline,
                    coroutineScope,
                    loadJobState,
                    repository,
                    screenModel,
                    onRefreshResult,
                    refreshingState,
                    searchQueryState,
                )
            },
            enabled = isReady && isOnline,
        ) {
            // Receives both current snapshots (cards, isLoading) and the State holders behind
            // them, plus loadJobState and searchQueryState, which it shares with refresh.
            ExploreBrowseContent(
                uiTokens,
                screenModel,
                isReady,
                isOnline,
                coroutineScope,
                repository,
                filtersCollapsed,
                isLoading,
                cards,
                browseSpecs,
                gridState,
                installedIds,
                favoriteIds,
                cardTokens,
                onCardClick,
                sharedTransitionScope,
                animatedVisibilityScope,
                cardsState,
                relatedState,
                loadJobState,
                expandedCardState,
                loadingMoreState,
                errorState,
                searchQueryState,
            )
        }
    }
}

/**
 * Shows an error message in coral that runs onRetry when pressed. Modifier order matters here: the
 * top padding sits outside the tinted box, and clip comes before background so the tint follows
 * the rounded corners. The inner padding comes after pressScale, so the whole padded area responds
 * to taps.
 */
@Composable
private fun errorItem(message: String, onRetry: () -> Unit) {
    Text(
        message,
        color = NokoTheme.colors.coral,
        style = MaterialTheme.typography.bodySmall,
        modifier = Modifier
            .padding(top = 8.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(NokoTheme.colors.coral.copy(alpha = 0.10f))
            .pressScale(enabled = true, onClick = onRetry)
            .padding(PaddingValues(horizontal = 16.dp, vertical = 12.dp)),
    )
}

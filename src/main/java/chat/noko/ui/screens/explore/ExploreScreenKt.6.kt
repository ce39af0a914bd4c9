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
        // The enter and exit transitions of the search bar both come from the current LocalMotion.
        AnimatedVisibility(
            visible = searchVisibleState.value,
            enter = enterTransition(LocalMotion.current),
            exit = exitTransition(LocalMotion.current),
        ) {
            ExploreSearchBar(screenModel, showCards)
        }

        // Without the card view only the user search results are shown.
        if (!showCards) {
            ExploreUserResults(
                screenModel,
                limitExploreUserQuery(searchQueryState.value.trim()),
                isOnline,
                onUserClick,
            )
            // Returning from the Column lambda here means that while showCards is false, the
            // filter bar, tag chips and pull-to-refresh grid below are never composed.
            return@Column
        }

        // An active filter keeps the bar visible even when filters are collapsed, so a filter that
        // is narrowing the results is never hidden.
        if (screenModel.hasActiveFilters || !filtersCollapsed) {
            ExploreFilterBar(screenModel.selectedType, screenModel.selectedTagIds, onFilterSelected)
        }

        // Chips follow the sorted tag ids rather than the order they were selected in. The sort
        // only reruns when selectedTagIds changes.
        val sortedTagIds = remember(screenModel.selectedTagIds) { screenModel.selectedTagIds.sorted() }
        SelectedTagChips(sortedTagIds, tagLabels) { tagId: String -> screenModel.removeTag(tagId) }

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
 * Each span helper returns maxLineSpan, so headers, sections, footers and the empty state fill the
 * whole row whatever the column count is.
 */
private fun LazyGridItemSpanScope.headerSpan(): GridItemSpan = GridItemSpan(maxLineSpan)

@Composable
private fun LazyGridItemScope.popularSection(
    browseSpecs: ExploreBrowseSpecs,
    installedIds: Set<String>,
    favoriteIds: Set<String>,
    onCardClick: (ExploreCardSummary, String) -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onSeeAll: () -> Unit,
) {
    SectionRow(
        stringResource(Res.string.explore_section_popular),
        browseSpecs.popular,
        "popular",
        installedIds,
        favoriteIds,
        onCardClick,
        sharedTransitionScope,
        animatedVisibilityScope,
        onSeeAll,
        12.dp,
    )
}

private fun LazyGridItemSpanScope.sectionSpan(): GridItemSpan = GridItemSpan(maxLineSpan)

@Composable
private fun LazyGridItemScope.relatedSection(
    section: ExploreRelatedSection,
    installedIds: Set<String>,
    favoriteIds: Set<String>,
    onCardClick: (ExploreCardSummary, String) -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    SectionRow(
        stringResource(Res.string.explore_section_because, section.title),
        section.cards,
        "rel-" + section.id,
        installedIds,
        favoriteIds,
        onCardClick,
        sharedTransitionScope,
        animatedVisibilityScope,
        cardAnimSurfaceRadius = 12.dp,
    )
}

private fun LazyGridItemSpanScope.sortHeaderSpan(): GridItemSpan = GridItemSpan(maxLineSpan)

@Composable
private fun LazyGridItemScope.sortHeader(
    isFiltered: Boolean,
    sort: ExploreSort,
    onSortChange: (ExploreSort) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(if (isFiltered) Res.string.explore_section_results else Res.string.explore_section_all),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
        )
        // The sort menu is only offered for the unfiltered listing.
        if (!isFiltered) {
            SortMenuChip(sort, onSortChange)
        }
    }
}

/**
 * Lazy grid keys must be unique, so two cards with the same id in one list would make the grid
 * throw. Keying by id keeps each tile's state and scroll position attached to its card when the
 * list changes.
 */
private fun cardKey(card: ExploreCardSummary): Any = card.id

/**
 * Every card tile reports the same content type, so the grid can reuse any tile's composition for
 * any other card.
 */
private fun cardContentType(card: ExploreCardSummary): Any = "tile"

private fun LazyGridItemSpanScope.footerSpan(): GridItemSpan = GridItemSpan(maxLineSpan)

@Composable
private fun LazyGridItemScope.retryItem(message: String, onRetry: () -> Unit) {
    ErrorFooter(message, onRetry)
}

private fun LazyGridItemSpanScope.emptySpan(): GridItemSpan = GridItemSpan(maxLineSpan)

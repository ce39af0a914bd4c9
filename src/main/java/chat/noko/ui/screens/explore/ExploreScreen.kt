/*
 * Renders the Explore screen's card grid, an inline paging error row and a single clickable card
 * tile. ExploreGrid sets up an adaptive LazyVerticalGrid and passes every argument it receives on
 * to populateGridItems, which builds the grid's items. ExplorePagingError shows a message above a
 * retry button that calls onRetry. ExploreCardTile wraps ExploreCardTileContent in a clickable
 * Surface and works out a recency flag from the card's creation time.
 */
package chat.noko.ui.screens.explore

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chat.noko.model.ExploreCardSummary
import chat.noko.model.ExploreSort
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.common_retry
import chat.noko.ui.components.LocalBottomBarHeight
import chat.noko.ui.components.NokoErrorText
import chat.noko.ui.components.NokoTextButton
import chat.noko.ui.components.paneBackEnabledLocal
import chat.noko.ui.platform.rememberNokoHaptics
import kotlin.time.Clock
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources

/**
 * GridCells.Adaptive treats cardWidth as the minimum column width: on a 360dp screen, 336dp is
 * left after the 12dp side padding, so it fits (336+10)/(150+10) = 2 columns of (336-10)/2 = 163dp
 * each.
 */
private val cardWidth = 150.dp
/**
 * The same gap is used between rows and between columns.
 */
private val cardSpacing = 10.dp

@Composable
private fun ExploreGrid(
    list: List<ExploreCardSummary>,
    state: LazyGridState,
    isLoading: Boolean,
    hasMore: Boolean,
    query: String,
    selectedFilters: Set<String>,
    selectedTagIds: Set<String>,
    filterState: ExploreFilterState,
    isFiltered: Boolean,
    sort: ExploreSort,
    onSortChange: (ExploreSort) -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onCardAction: (ExploreCardSummary, String) -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    // Read from a composition local so the grid's bottom padding follows the current height of the
    // bottom bar.
    val bottomBarHeight = LocalBottomBarHeight.current
    LazyVerticalGrid(
        columns = GridCells.Adaptive(cardWidth),
        modifier = Modifier.fillMaxSize(),
        state = state,
        // Bottom padding keeps the last row clear of the bottom bar.
        contentPadding = PaddingValues(
            start = 12.dp,
            top = 8.dp,
            end = 12.dp,
            bottom = 88.dp + bottomBarHeight,
        ),
        verticalArrangement = Arrangement.spacedBy(cardSpacing),
        horizontalArrangement = Arrangement.spacedBy(cardSpacing),
    ) {
        // The grid only supplies layout here: cards, loading rows and the other items all come
        // from populateGridItems, which gets every state value and callback unchanged.
        populateGridItems(
            filterState = filterState,
            list = list,
            query = query,
            isLoading = isLoading,
            hasMore = hasMore,
            selectedFilters = selectedFilters,
            selectedTagIds = selectedTagIds,
            onCardAction = onCardAction,
            sharedTransitionScope = sharedTransitionScope,
            animatedVisibilityScope = animatedVisibilityScope,
            onRetry = onRetry,
            isFiltered = isFiltered,
            sort = sort,
            onSortChange = onSortChange,
            onLoadMore = onLoadMore,
        )
    }
}

@Composable
private fun ExplorePagingError(
    message: String,
    onRetry: () -> Unit,
) {
    // Stretches to the full width with centred children, so the message and the button sit in the
    // middle of the row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        NokoErrorText(
            message,
            textAlign = TextAlign.Center,
        )
        // The button label comes from the shared string resources, and a click goes straight to
        // the caller's onRetry.
        NokoTextButton(
            text = stringResource(Resources.Strings.common_retry),
            onClick = onRetry,
        )
    }
}

@Composable
private fun ExploreCardTile(
    summary: ExploreCardSummary,
    isSelected: Boolean,
    isPopular: Boolean,
    label: String,
    onClick: () -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    // Keyed on createdAt, so the clock is read only when the tile first composes or when createdAt
    // changes. A tile that stays on screen keeps its recency flag even after the week has passed.
    val isRecent = remember(summary.createdAt) {
        summary.createdAt.isWithinWeek(Clock.System.now())
    }
    val haptics = rememberNokoHaptics()
    // When this local is false, the Surface below is disabled and the tile ignores clicks.
    val canDismissOnBack = paneBackEnabledLocal.current

    // The caller's onClick runs first, and the selection haptic fires after it returns.
    Surface(
        onClick = {
            onClick()
            haptics.selection()
        },
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp)),
        enabled = canDismissOnBack,
        color = MaterialTheme.colorScheme.surfaceContainer,
    ) {
        // The content gets the computed recency flag along with the selection and popularity flags
        // from the caller.
        ExploreCardTileContent(
            summary = summary,
            sharedTransitionScope = sharedTransitionScope,
            animatedVisibilityScope = animatedVisibilityScope,
            label = label,
            isSelected = isSelected,
            isRecent = isRecent,
            isPopular = isPopular,
        )
    }
}

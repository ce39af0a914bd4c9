package chat.noko.ui.screens.explore

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import chat.noko.model.ExploreCardSummary
import chat.noko.model.ExploreSort
import chat.noko.ui.platform.NokoHaptics

@Composable
private fun exploreGrid(
    cards: List<ExploreCardSummary>,
    gridState: LazyGridState,
    isLoadingMore: Boolean,
    hasMore: Boolean,
    errorMessage: String?,
    selectedIds: Set<String>,
    pinnedIds: Set<String>,
    sections: ExploreSections?,
    showSortHeader: Boolean,
    selectedSort: ExploreSort,
    onSortSelected: (ExploreSort) -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onCardAction: (ExploreCardSummary, String) -> Unit,
    sharedScope: SharedTransitionScope,
    animatedScope: AnimatedVisibilityScope,
) {
    // Adaptive fits as many columns of at least 150dp as possible. For example, a 360dp width
    // gives two 180dp columns.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(cardWidth),
        state = gridState,
    ) {
        populateGridItems(
            sections = sections,
            cards = cards,
            selectedIds = selectedIds,
            pinnedIds = pinnedIds,
            sharedScope = sharedScope,
            animatedScope = animatedScope,
            showSortHeader = showSortHeader,
            selectedSort = selectedSort,
            onSortSelected = onSortSelected,
            isLoadingMore = isLoadingMore,
            hasMore = hasMore,
            errorMessage = errorMessage,
            onRetry = onRetry,
            onLoadMore = onLoadMore,
            onCardAction = onCardAction,
        )
    }
}

private fun LazyGridScope.populateGridItems(
    sections: ExploreSections?,
    cards: List<ExploreCardSummary>,
    selectedIds: Set<String>,
    pinnedIds: Set<String>,
    sharedScope: SharedTransitionScope,
    animatedScope: AnimatedVisibilityScope,
    showSortHeader: Boolean,
    selectedSort: ExploreSort,
    onSortSelected: (ExploreSort) -> Unit,
    isLoadingMore: Boolean,
    hasMore: Boolean,
    errorMessage: String?,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onCardAction: (ExploreCardSummary, String) -> Unit,
) {
    // When sections is null, only the header, the cards and a footer are shown.
    if (sections != null) {
        // Popular section.
        if (sections.popular.isNotEmpty()) {
            item(key = "section-popular", span = { fullRowSpan(this) }, contentType = "section") {
                popularSection(
                    sections, selectedIds, pinnedIds,
                    onCardAction, sharedScope, animatedScope, onLoadMore,
                )
            }
        }
        // One item per related row.
        for (row in sections.relatedRows) {
            // Rows are keyed by anchorId, so two rows with the same anchor would clash.
            item(key = "section-rel-${row.anchorId}", span = { headerSpan(this) }, contentType = "section") {
                relatedSection(row, selectedIds, pinnedIds, onCardAction, sharedScope, animatedScope)
            }
        }
    }

    // The header item is always added, and showSortHeader is passed to sortHeader.
    item(key = "grid-header", span = { sectionSpan(this) }, contentType = "header") {
        sortHeader(showSortHeader, selectedSort, onSortSelected)
    }

    // Keys must be unique across the whole grid, including the fixed section, header and footer
    // keys, because Compose throws on duplicate keys. Splitting contentType by video and image
    // means item slots are only reused between cards of the same kind.
    items(
        count = cards.size,
        key = { index -> cards[index].cacheKey() },
        contentType = { index -> if (cards[index].isVideo) "video-card" else "image-card" },
    ) { index ->
        val card = cards[index]
        val key = card.id
        // The shared key and the key passed to onCardAction are built the same way, so the shared
        // transition can match this card. The click lambda is remembered per card and per
        // callback.
        ExploreCard(
            card = card,
            isSelected = selectedIds.contains(key),
            isPinned = pinnedIds.contains(key),
            sharedKey = "explore-hero-grid-$key",
            sharedScope = sharedScope,
            animatedScope = animatedScope,
            onClick = remember(onCardAction, card) { { onCardAction(card, "explore-hero-grid-${card.id}") } },
        )
    }

    // The error footer takes precedence, so at most one footer item is ever added.
    if (errorMessage != null) {
        item(key = "grid-error", span = { footerSpan(this) }, contentType = "error") {
            retryItem(errorMessage, onRetry)
        }
    } else if (isLoadingMore && !hasMore) {
        item(key = "grid-loading", span = { emptySpan(this) }, contentType = "loading") {
            listFooter(loading = true)
        }
    }
}

private val cardWidth = 150.dp

private val cardSpacing = 10.dp

@Composable
private fun errorItem(message: String, onRetry: () -> Unit) {
    // The top padding sits outside the clip. The inner padding sits inside the tinted background,
    // so the whole pill is tappable for retry.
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

private fun invokeAction(haptics: NokoHaptics, action: () -> Unit) {
    action()
}

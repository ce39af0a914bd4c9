/*
 * Builds the Explore screen's scrolling grid. exploreGrid sets up an adaptive LazyVerticalGrid and
 * hands its scope to populateGridItems, which emits items in a fixed order: optional popular and
 * related carousel rows, a title and sort header, one tile per card, then at most one footer.
 * Every non-card item spans a whole row through small span helpers, so only cards share lines.
 * Selection and pin state arrive as id sets that are looked up for each card. Each card's click
 * reports the same shared-element key the card registers.
 */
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.explore_section_all
import chat.noko.shared.strings.explore_section_because
import chat.noko.shared.strings.explore_section_popular
import chat.noko.shared.strings.explore_section_results
import org.jetbrains.compose.resources.stringResource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import chat.noko.model.ExploreCardSummary
import chat.noko.model.ExploreSort
import chat.noko.ui.platform.NokoHaptics

/**
 * Holds no state of its own: data and callbacks come from the caller, and the scroll position
 * lives in the caller's gridState.
 */
@Composable
internal fun exploreGrid(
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
    sharedScope: SharedTransitionScope?,
    animatedScope: AnimatedVisibilityScope?,
) {
    // Adaptive columns fit as many 150 dp columns as the width allows and share out the leftover
    // space, so a 360 dp grid gets two columns of 180 dp and a 140 dp grid still gets one.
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

/**
 * The order items are emitted here is their on-screen order. Keys must be unique across the whole
 * grid, since LazyGrid rejects duplicate keys. Card keys are raw ids, so a card whose id is
 * "grid-header" would clash with the header item.
 */
private fun LazyGridScope.populateGridItems(
    sections: ExploreSections?,
    cards: List<ExploreCardSummary>,
    selectedIds: Set<String>,
    pinnedIds: Set<String>,
    sharedScope: SharedTransitionScope?,
    animatedScope: AnimatedVisibilityScope?,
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
    // When sections is null, no carousel rows appear and the grid starts at the header. An empty
    // popular list drops only that row.
    if (sections != null) {
        // Popular section.
        if (sections.popular.isNotEmpty()) {
            item(key = "section-popular", span = { fullRowSpan(this) }, contentType = "section") {
                // The popular row receives onLoadMore as its final callback argument.
                popularSection(
                    sections, selectedIds, pinnedIds,
                    onCardAction, sharedScope, animatedScope, onLoadMore,
                )
            }
        }
        // One item per related row.
        for (row in sections.relatedRows) {
            // Rows are keyed by anchorId, so two related rows with the same anchor would collide.
            item(key = "section-rel-${row.anchorId}", span = { headerSpan(this) }, contentType = "section") {
                relatedSection(row, selectedIds, pinnedIds, onCardAction, sharedScope, animatedScope)
            }
        }
    }

    // The header is emitted even when there are no cards. When showSortHeader is true it shows the
    // results title without the sort chip. When it is false it shows the all title with the chip.
    item(key = "grid-header", span = { sectionSpan(this) }, contentType = "header") {
        sortHeader(showSortHeader, selectedSort, onSortSelected)
    }

    // The key and contentType lambdas index into cards, so they must use the same list that count
    // came from.
    items(
        count = cards.size,
        key = { index -> cardKey(cards[index]) },
        contentType = { index -> cardContentType(cards[index]) },
    ) { index ->
        val card = cards[index]
        val key = card.id
        // The string passed to onCardAction is built the same way as sharedKey, so for id "42"
        // both are "explore-hero-grid-42". The remember call keeps the click lambda as the same
        // object until onCardAction or card changes.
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

    // The error footer takes precedence over the loading footer, and at most one footer is ever
    // emitted.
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

/**
 * This is the minimum column width used by GridCells.Adaptive.
 */
private val cardWidth = 150.dp

private val cardSpacing = 10.dp

private fun invokeAction(haptics: NokoHaptics, action: () -> Unit) {
    action()
}

/**
 * maxLineSpan is the current column count, so an item with this span fills a whole row at any
 * width.
 */
private fun LazyGridItemSpanScope.headerSpan(): GridItemSpan = GridItemSpan(maxLineSpan)

@Composable
private fun LazyGridItemScope.popularSection(
    browseSpecs: ExploreSections,
    installedIds: Set<String>,
    favoriteIds: Set<String>,
    onCardClick: (ExploreCardSummary, String) -> Unit,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: AnimatedVisibilityScope?,
    onSeeAll: () -> Unit,
) {
    // "popular" is this row's identifier, distinct from the "rel-" prefixed identifiers of related
    // rows.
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

/**
 * This returns the same full-row span as headerSpan. Each item kind has its own helper, but every
 * one of them returns maxLineSpan.
 */
private fun LazyGridItemSpanScope.sectionSpan(): GridItemSpan = GridItemSpan(maxLineSpan)

@Composable
private fun LazyGridItemScope.relatedSection(
    section: ExploreRelatedSection,
    installedIds: Set<String>,
    favoriteIds: Set<String>,
    onCardClick: (ExploreCardSummary, String) -> Unit,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: AnimatedVisibilityScope?,
) {
    // The string resource is formatted with the related section's title. The row identifier is
    // "rel-" plus section.id, for example "rel-7" for id "7".
    SectionRow(
        stringResource(Res.string.explore_section_because, section.title),
        section.cards,
        "rel-" + section.id,
        installedIds,
        favoriteIds,
        onCardClick,
        sharedTransitionScope,
        animatedVisibilityScope,
        itemSpacing = 12.dp,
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
        // Weight 1f gives the title all the width the chip leaves free, which pushes the chip to
        // the row's end.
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
 * The key is the id alone, matching the id lookups in selectedIds and pinnedIds.
 */
private fun cardKey(card: ExploreCardSummary): Any = card.id

/**
 * All cards share one content type, so Compose can reuse a tile that has scrolled off for any
 * other card.
 */
private fun cardContentType(card: ExploreCardSummary): Any = "tile"

private fun LazyGridItemSpanScope.footerSpan(): GridItemSpan = GridItemSpan(maxLineSpan)

@Composable
private fun LazyGridItemScope.retryItem(message: String, onRetry: () -> Unit) {
    ErrorFooter(message, onRetry)
}

private fun LazyGridItemSpanScope.emptySpan(): GridItemSpan = GridItemSpan(maxLineSpan)

// The span helpers as populateGridItems calls them.
@JvmName("fullRowSpanOf")
private fun fullRowSpan(scope: LazyGridItemSpanScope): GridItemSpan = scope.headerSpan()
@JvmName("headerSpanOf")
private fun headerSpan(scope: LazyGridItemSpanScope): GridItemSpan = scope.headerSpan()
@JvmName("sectionSpanOf")
private fun sectionSpan(scope: LazyGridItemSpanScope): GridItemSpan = scope.sectionSpan()
@JvmName("footerSpanOf")
private fun footerSpan(scope: LazyGridItemSpanScope): GridItemSpan = scope.footerSpan()
@JvmName("emptySpanOf")
private fun emptySpan(scope: LazyGridItemSpanScope): GridItemSpan = scope.emptySpan()

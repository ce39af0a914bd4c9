@file:OptIn(ExperimentalSharedTransitionApi::class, ExperimentalLayoutApi::class)

package chat.noko.ui.screens.explore

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.FilterList
import androidx.compose.material.icons.rounded.Sort
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import chat.noko.core.UserStore
import chat.noko.model.ExploreCardSummary
import chat.noko.model.ExploreContentType
import chat.noko.model.ExploreSort
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.exploreEmpty
import chat.noko.shared.strings.explore_action_label
import chat.noko.shared.strings.explore_filter_title
import chat.noko.shared.strings.explore_search_hint
import chat.noko.shared.strings.explore_section_because
import chat.noko.shared.strings.explore_section_popular
import chat.noko.shared.strings.explore_section_results
import chat.noko.shared.strings.explore_sort_popular
import chat.noko.shared.strings.explore_sort_recent
import chat.noko.shared.strings.explore_sort_top
import chat.noko.shared.strings.explore_submit
import chat.noko.shared.strings.explore_users_empty
import chat.noko.ui.components.IconAction
import chat.noko.ui.components.NokoEmptyState
import chat.noko.ui.components.NokoErrorRetry
import chat.noko.ui.components.NokoImage
import chat.noko.ui.components.NokoLoadingBox
import chat.noko.ui.components.NokoPullToRefresh
import chat.noko.ui.components.NokoSearchField
import chat.noko.ui.components.trackBounds
import chat.noko.ui.motion.MotionConfigLocal
import chat.noko.ui.motion.typingDotMotion
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * The Explore feed: search, sort, the selected tags, the popular and related shelves on the
 * default view, the card grid paged to the end, and the user search when browsing users.
 */
@Composable
fun ExploreListScreen(
    model: ExploreState,
    tagIndex: Map<String, String>,
    onOpenCard: (ExploreCardSummary, String) -> Unit,
    onOpenProfile: (String) -> Unit,
    onOpenFilter: () -> Unit,
    onSubmit: () -> Unit,
    onToggleTag: (String) -> Unit,
    onRetryShelves: suspend () -> Unit,
    showLoading: Boolean,
    showTagsLoading: Boolean,
    sharedScope: SharedTransitionScope?,
    animatedScope: AnimatedVisibilityScope?,
    onAccessory: ((IconAction?) -> Unit)?,
) {
    val scope = rememberCoroutineScope()
    var sortMenuOpen by remember { mutableStateOf(false) }
    val sortLabel = stringResource(Res.string.explore_action_label)
    val motion = MotionConfigLocal.current
    // The sort menu is offered as the header's accessory while this screen is shown.
    if (onAccessory != null) {
        DisposableEffect(sortLabel) {
            onAccessory(IconAction(Icons.Rounded.Sort, sortLabel, { sortMenuOpen = true }))
            onDispose { onAccessory(null) }
        }
    }
    // Debounced: the feed follows the query 300 ms after the last keystroke.
    var queryDraft by remember(model) { mutableStateOf(model.query) }
    LaunchedEffect(queryDraft) {
        if (queryDraft.isNotBlank()) delay(300)
        model.query = queryDraft
    }

    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            NokoSearchField(queryDraft, { queryDraft = it }, stringResource(Res.string.explore_search_hint), Modifier.weight(1f))
            IconButton(onClick = onOpenFilter, modifier = Modifier.trackBounds("explore_filters")) {
                Icon(Icons.Rounded.FilterList, contentDescription = stringResource(Res.string.explore_filter_title))
            }
            IconButton(onClick = onSubmit) {
                Icon(Icons.Rounded.Add, contentDescription = stringResource(Res.string.explore_submit))
            }
            // The menu drops down from the sort button (or the row's end when the header carries it).
            Box {
                if (onAccessory == null) {
                    IconButton(onClick = { sortMenuOpen = true }) { Icon(Icons.Rounded.Sort, contentDescription = sortLabel) }
                }
                DropdownMenu(expanded = sortMenuOpen, onDismissRequest = { sortMenuOpen = false }) {
                    ExploreSort.entries.forEach { sort ->
                        DropdownMenuItem(
                            text = { Text(sortName(sort)) },
                            onClick = {
                                sortMenuOpen = false
                                model.resetWithAnimation(scope, typingDotMotion(motion)) { model.sort = sort }
                            },
                        )
                    }
                }
            }
        }
        if (model.selectedTags.isNotEmpty()) {
            FlowRow(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                model.selectedTags.sorted().forEach { tagId ->
                    ExploreTagToggle(selected = true, onClick = { onToggleTag(tagId) }, label = tagIndex[tagId] ?: tagId)
                }
            }
        }
        if (model.contentType == ExploreContentType.Users) {
            ExploreUserResults(model, onOpenProfile)
        } else {
            ExploreCardFeed(model, onOpenCard, onRetryShelves, showLoading, sharedScope, animatedScope)
        }
    }
}

@Composable
private fun sortName(sort: ExploreSort): String = when (sort) {
    ExploreSort.Recent -> stringResource(Res.string.explore_sort_recent)
    ExploreSort.Popular -> stringResource(Res.string.explore_sort_popular)
    ExploreSort.Top -> stringResource(Res.string.explore_sort_top)
}

@Composable
private fun ExploreCardFeed(
    model: ExploreState,
    onOpenCard: (ExploreCardSummary, String) -> Unit,
    onRetryShelves: suspend () -> Unit,
    showLoading: Boolean,
    sharedScope: SharedTransitionScope?,
    animatedScope: AnimatedVisibilityScope?,
) {
    val pager = model.cardPager
    val cards by pager.cards.collectAsState()
    val loading by pager.loading.collectAsState()
    val endReached by pager.endReached.collectAsState()
    val error by pager.error.collectAsState()
    val hidden by UserStore.hiddenCreators.collectAsState(initial = emptySet())
    val scope = rememberCoroutineScope()
    var refreshing by remember { mutableStateOf(false) }

    // A changed sort, tag set or query restarts the feed from the first page.
    LaunchedEffect(model.sort, model.selectedTags, model.query) {
        pager.updateFilter(model.sort, model.selectedTags.toList(), model.query)
    }
    // Loads the next page when the grid nears its end.
    LaunchedEffect(model.gridState) {
        snapshotFlow {
            val info = model.gridState.layoutInfo
            (info.visibleItemsInfo.lastOrNull()?.index ?: 0) >= info.totalItemsCount - 6
        }.distinctUntilChanged().collect { nearEnd -> if (nearEnd) pager.loadPage() }
    }
    val shown = cards.filterNot { it.creatorId.isNotBlank() && it.creatorId in hidden }
    val defaultView = model.query.isBlank() && model.selectedTags.isEmpty() && model.sort == ExploreSort.Recent

    NokoPullToRefresh(
        isRefreshing = refreshing,
        onRefresh = {
            refreshing = true
            scope.launch {
                try {
                    pager.applyFilter(model.sort, model.selectedTags.toList(), model.query)
                    pager.loadPage()
                    onRetryShelves()
                } finally {
                    refreshing = false
                }
            }
        },
    ) {
        LazyVerticalGrid(
            columns = GridCells.Adaptive(150.dp),
            state = model.gridState,
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            if (defaultView) {
                if (showLoading) item(span = { GridItemSpan(maxLineSpan) }) { NokoLoadingBox(Modifier.fillMaxWidth().padding(12.dp)) }
                model.primaryShelf?.takeIf { it.isNotEmpty() }?.let { popular ->
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        ExploreShelf(stringResource(Res.string.explore_section_popular), popular, hidden) { onOpenCard(it, "popular") }
                    }
                }
                model.secondaryShelf?.forEach { row ->
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        ExploreShelf(stringResource(Res.string.explore_section_because) + " " + row.anchorName, row.cards, hidden) {
                            onOpenCard(it, "related")
                        }
                    }
                }
            }
            item(span = { GridItemSpan(maxLineSpan) }) {
                Text(stringResource(Res.string.explore_section_results), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 16.dp))
            }
            items(shown, key = { it.id }) { card ->
                ExploreCardTileItem(
                    card,
                    exploreSharedElement(Modifier, sharedScope, animatedScope, "card-${card.id}"),
                    card.id in (model.likedIds ?: emptySet()),
                ) { onOpenCard(card, "grid") }
            }
            item(span = { GridItemSpan(maxLineSpan) }) {
                when {
                    error != null -> NokoErrorRetry(error!!, onRetry = { scope.launch { pager.loadPage() } })
                    loading -> NokoLoadingBox(Modifier.fillMaxWidth().padding(12.dp))
                    endReached && shown.isEmpty() -> NokoEmptyState(stringResource(Res.string.exploreEmpty))
                }
            }
        }
    }
}

@Composable
private fun ExploreShelf(title: String, cards: List<ExploreCardSummary>, hidden: Set<String>, onOpen: (ExploreCardSummary) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 16.dp))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            items(cards.filterNot { it.creatorId.isNotBlank() && it.creatorId in hidden }, key = { it.id }) { card ->
                ExploreCardTileItem(card, Modifier.width(150.dp), liked = false) { onOpen(card) }
            }
        }
    }
}

@Composable
private fun ExploreCardTileItem(card: ExploreCardSummary, modifier: Modifier, liked: Boolean, onClick: () -> Unit) {
    Column(modifier.clickable(onClick = onClick).padding(4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        NokoImage(
            model = card.avatar.thumb.ifBlank { null },
            contentDescription = card.name,
            modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(cardShape),
            placeholder = ExploreDetailComposables.personAvatarLambda,
            loading = ExploreDetailComposables.avatarSpacerLambda,
            error = ExploreDetailComposables.personBoxIconLambda,
        )
        Text(card.name, style = MaterialTheme.typography.titleSmall, maxLines = 1)
        if (card.tagline.isNotBlank()) Text(card.tagline, style = MaterialTheme.typography.bodySmall, maxLines = 2)
        Text((if (liked) "♥ " else "♡ ") + formatCount(card.likes), style = MaterialTheme.typography.labelSmall)
    }
}

@Composable
private fun ExploreUserResults(model: ExploreState, onOpenProfile: (String) -> Unit) {
    val pager = model.userPager
    val users by pager.users.collectAsState()
    val loading by pager.loading.collectAsState()
    val endReached by pager.endReached.collectAsState()
    val error by pager.error.collectAsState()
    val scope = rememberCoroutineScope()
    LaunchedEffect(model.query) { pager.setQuery(model.query) }
    LazyColumn(Modifier.fillMaxSize(), state = model.listState) {
        items(users, key = { it.id }) { user ->
            Row(
                Modifier.fillMaxWidth().clickable { onOpenProfile(user.id) }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                NokoImage(
                    model = user.avatarUrl.ifBlank { null },
                    contentDescription = user.nickname,
                    modifier = Modifier.size(40.dp).clip(CircleShape),
                    placeholder = ExploreDetailComposables.personAvatarLambda,
                    error = ExploreDetailComposables.personBoxIconLambda,
                )
                Text(user.nickname, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(start = 12.dp))
            }
        }
        item {
            // The next page loads when the footer comes into view.
            if (!endReached && error == null) LaunchedEffect(users.size) { pager.loadNextPage() }
            when {
                error != null -> NokoErrorRetry(error!!, onRetry = { scope.launch { pager.search(model.query); pager.loadNextPage() } })
                loading -> NokoLoadingBox(Modifier.fillMaxWidth().padding(12.dp))
                endReached && users.isEmpty() -> NokoEmptyState(stringResource(Res.string.explore_users_empty))
            }
        }
    }
}

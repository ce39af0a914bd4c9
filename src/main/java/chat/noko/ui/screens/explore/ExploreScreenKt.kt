/*
 * Builds the Characters explore screen from pager state and from the personas and hidden creators
 * in UserStore, then hands everything to ExploreTopBar, ExploreFab and ExploreBody inside a
 * Scaffold. Cards from hidden creators are filtered out first. Keyed effects then run the search
 * when sort, tags or the committed query change, and page more on reaching the grid's end or while
 * every loaded card is hidden. They also time the pending-search flag and the first card reveal.
 * State that must outlive this composition, such as the last search key, highlightsSeen,
 * cardsRevealed and the grid state, is kept on the model.
 */
package chat.noko.ui.screens.explore

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import chat.noko.core.UserStore
import chat.noko.model.ExploreCardSummary
import chat.noko.model.ExploreContentType
import chat.noko.model.ExploreSort
import chat.noko.ui.components.IconAction
import chat.noko.ui.components.nokoBg as LocalPaneBackEnabled
import chat.noko.ui.components.PaneBackHandler
import chat.noko.ui.platform.rememberNokoHaptics as rememberPlatformInfo
import androidx.compose.material3.MaterialTheme
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.explore_action_label

@Composable
fun ExploreScreen(
    model: ExploreScreenModel,
    personaByCreatorId: Map<String, String> = emptyMap(),
    onCardAction: (ExploreCardSummary, String) -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    onBack: () -> Unit = {},
    onSortMenuDismiss: () -> Unit = {},
    onOpenFilter: (String) -> Unit = {},
    onLoadMore: suspend () -> Unit = {},
    paneBackEnabled: Boolean = false,
    showFab: Boolean = false,
    sharedScope: SharedTransitionScope? = null,
    animScope: AnimatedVisibilityScope? = null,
    onDetailAction: ((IconAction?) -> Unit)? = null,
) {
    val contentType = model.contentType
    val isCharacters = contentType == ExploreContentType.Characters
    // Every search and paging effect below checks this flag together with isCharacters, so when it
    // is false no search or paging starts here.
    val backEnabled = LocalPaneBackEnabled.current

    // The Characters tab publishes its action while it is on screen and withdraws it on leave.
    if (onDetailAction != null && isCharacters) {
        val title = stringResource(Res.string.explore_action_label)
        // rememberUpdatedState lets the click reach the latest onSortMenuDismiss without
        // restarting the effect, which is keyed only on title; a new title withdraws the old
        // action through onDispose before publishing again.
        val currentOnSortMenuDismiss by rememberUpdatedState(onSortMenuDismiss)
        DisposableEffect(title) {
            onDetailAction(IconAction(
                contentDescription = title,
                onClick = { currentOnSortMenuDismiss() },
            ))
            onDispose { onDetailAction(null) }
        }
    }

    val pager = model.pager
    val cards by pager.cards.collectAsState()
    val endReached by pager.endReached.collectAsState()
    val isLoading by pager.isLoading.collectAsState()
    val error by pager.error.collectAsState()
    val personas by UserStore.personas.collectAsState(initial = emptyList())
    // Recomputed only when the persona list changes; section cards whose id is in this set are
    // dropped from highlights.
    val personaIds = remember(personas) { personas.map { it.id }.toSet() }
    val hiddenCreators by UserStore.hiddenCreators.collectAsState(initial = emptySet())
    // Cards whose creator is hidden never reach the grid.
    val displayedCards = remember(cards, hiddenCreators) {
        if (hiddenCreators.isEmpty()) {
            cards
        } else {
            cards.filterNot {
                // A blank creatorId never matches, so cards without a creator always stay.
                it.creatorId.isNotBlank() && it.creatorId in hiddenCreators
            }
        }
    }
    val coroutineScope = rememberCoroutineScope()
    val gridState = model.gridState
    val palette = MaterialTheme.colorScheme
    val platform = rememberPlatformInfo()

    // Only the initial value depends on the query: the box starts open when the model already
    // holds one.
    val searchOpen = remember { mutableStateOf(model.query.isNotBlank()) }
    // Back closes the open search box first.
    PaneBackHandler(searchOpen.value) { searchOpen.value = false }

    // The draft is what the box holds; while it differs from model.query, queryCommitted is false
    // and the search and paging effects skip. For example, model "cat" with draft "cats" runs
    // nothing.
    val queryDraft = remember(model) { mutableStateOf(model.query) }
    // Keep the search box in step with query changes made on the model.
    LaunchedEffect(model) {
        // collectLatest overwrites the draft each time model.query changes, dropping unsaved
        // typing.
        snapshotFlow { model.query }.distinctUntilChanged().collectLatest { queryDraft.value = it }
    }
    val queryCommitted = queryDraft.value == model.query
    // Keys compare by list equality and the query is trimmed, so " cat " and "cat" give the same
    // key.
    val searchKey = listOf(model.sort, model.tags, queryDraft.value.trim())
    // Stays null until the first search in this composition returns, so searchPending and
    // end-of-grid paging wait for it.
    var appliedSearchKey by remember(model) { mutableStateOf<List<Any>?>(null) }
    var reloadCount by remember(model) { mutableIntStateOf(0) }
    val loadJob = remember { mutableStateOf<Job?>(null) }
    // When any key changes or the screen leaves composition, the job held in loadJob is cancelled
    // and cleared.
    DisposableEffect(backEnabled, isCharacters, model.query, model.sort, model.tags) {
        onDispose {
            loadJob.value?.cancel()
            loadJob.value = null
        }
    }

    // Run the search for the current sort, tags and query; a changed search starts from the top.
    LaunchedEffect(backEnabled, isCharacters, model.query, model.sort, model.tags, queryDraft.value) {
        if (backEnabled && isCharacters && queryCommitted) {
            // On the first search for a model lastSearchKey is null, so the scroll position is
            // kept; only a different earlier key scrolls to the top and counts as a reload.
            val keyChanged = model.lastSearchKey != null && model.lastSearchKey != searchKey
            model.lastSearchKey = searchKey
            if (keyChanged) {
                gridState.scrollToItem(0)
            }
            // search suspends, and appliedSearchKey is set only after it returns; if a key changes
            // first, this effect is cancelled and the old key is never applied.
            pager.search(model.sort, model.tags.toList(), queryDraft.value.trim())
            appliedSearchKey = searchKey
            // A reload is counted only for a changed key that left no error; the count feeds
            // rememberReloadSignal.
            if (keyChanged && pager.error.value == null) {
                reloadCount++
            }
        }
    }

    // True when a committed key differs from the last applied one while older cards are still on
    // screen and no error is set.
    val searchPending = queryCommitted && appliedSearchKey != null && appliedSearchKey != searchKey &&
        cards.isNotEmpty() && error == null
    var showSearchPending by remember(model) { mutableStateOf(false) }
    // Flag a pending search only once it has run for a moment, so quick ones do not flash.
    LaunchedEffect(searchPending) {
        showSearchPending = false
        if (searchPending) {
            // A search that finishes within 300 ms clears searchPending, restarting this effect
            // before the delay ends, so the flag never shows.
            delay(300)
            showSearchPending = true
        }
    }
    val reloadSignal = rememberReloadSignal(reloadCount)
    val savedIds = model.savedIds ?: emptySet()
    val isDefaultView = queryDraft.value.isBlank() && model.tags.isEmpty() && model.sort == ExploreSort.Recent

    // Prefetch the next page when the user reaches the end of the grid.
    val nearEnd = remember(gridState) { derivedStateOf { !gridState.canScrollForward } }
    LaunchedEffect(gridState, backEnabled, isCharacters, model.query, searchKey, appliedSearchKey) {
        if (backEnabled && isCharacters && queryCommitted && appliedSearchKey == searchKey) {
            // Only a change to true calls loadMore, and a flip back cancels the running call;
            // paging waits until the applied key matches, so stale results are not extended.
            snapshotFlow { nearEnd.value }.distinctUntilChanged().collectLatest { atEnd ->
                if (atEnd) pager.loadMore()
            }
        }
    }

    // Every loaded card is hidden: keep paging until something can be shown.
    LaunchedEffect(
        backEnabled, isCharacters, queryCommitted, searchKey, appliedSearchKey,
        displayedCards.isEmpty(), cards.isNotEmpty(), isLoading, endReached, error,
    ) {
        // Keyed on isLoading and endReached so it runs again after each page. For example, 20
        // loaded cards all hidden trigger loadMore; when loading ends with the grid still empty it
        // loads again, until a visible card, endReached or an error.
        if (backEnabled && isCharacters && queryCommitted && appliedSearchKey == searchKey && error == null &&
            displayedCards.isEmpty() && cards.isNotEmpty() && !isLoading && !endReached
        ) {
            pager.loadMore()
        }
    }

    val showFilters = remember { mutableStateOf(false) }
    val atTop = remember(gridState) { derivedStateOf { gridState.firstVisibleItemIndex == 0 } }

    // Featured cards and sections only show on the unfiltered default view.
    val highlights = remember(isDefaultView, model.featuredCards, model.sections, hiddenCreators, personaIds) {
        // Featured cards drop only hidden creators, while section cards also drop the user's
        // personas; emptied sections are removed and nothing left gives null.
        if (isDefaultView) {
            val featured = model.featuredCards?.filterNot {
                it.creatorId.isNotBlank() && it.creatorId in hiddenCreators
            } ?: emptyList()
            val sections = (model.sections ?: emptyList()).mapNotNull { section ->
                val kept = section.cards.filterNot {
                    it.creatorId.isNotBlank() && it.creatorId in hiddenCreators || it.id in personaIds
                }
                if (kept.isEmpty()) null else section.copy(cards = kept)
            }
            if (featured.isNotEmpty() || sections.isNotEmpty()) ExploreHighlights(featured, sections) else null
        } else {
            null
        }
    }
    // Built from the raw model data, so a filter that hides every highlight still counts here.
    val hasHighlights = model.featuredCards != null || model.sections != null
    LaunchedEffect(backEnabled, isCharacters, hasHighlights) {
        // highlightsSeen lives on the model, so the jump back to the top happens only the first
        // time highlights appear for that model.
        if (backEnabled && isCharacters && hasHighlights && !model.highlightsSeen) {
            model.highlightsSeen = true
            if (isScrolledPastTop(gridState)) {
                gridState.scrollToItem(0)
            }
        }
    }

    val showEmpty = cards.isEmpty() && !isLoading && error == null
    // && binds tighter than ||: reveal animates for the default view with paneBackEnabled, or
    // whenever showFab is set.
    val animateReveal = cards.isNotEmpty() && !model.cardsRevealed && (isDefaultView && paneBackEnabled || showFab)
    LaunchedEffect(model, cards.isNotEmpty(), animateReveal) {
        if (cards.isNotEmpty() && !model.cardsRevealed) {
            if (animateReveal) {
                // With the animation, cards are marked revealed after 600 ms; without it, at once.
                // After that animateReveal stays false for this model.
                delay(600)
            }
            model.cardsRevealed = true
        }
    }
    val emptyOrRevealing = showEmpty || animateReveal

    // The body gets the filtered cards as cards and the unfiltered list as allCards.
    Scaffold(
        topBar = { ExploreTopBar(isCharacters, onBack, model, searchOpen) },
        floatingActionButton = { ExploreFab(isCharacters, onDetailAction, onSortMenuDismiss, platform, atTop) },
        floatingActionButtonPosition = FabPosition.Center,
    ) { padding ->
        ExploreBody(
            isCharacters = isCharacters,
            model = model,
            queryCommitted = queryCommitted,
            onSearchQueryChanged = onSearchQueryChanged,
            emptyOrRevealing = emptyOrRevealing,
            onOpenFilter = onOpenFilter,
            personaByCreatorId = personaByCreatorId,
            backEnabled = backEnabled,
            onLoadMore = onLoadMore,
            coroutineScope = coroutineScope,
            pager = pager,
            queryDraft = queryDraft,
            searchOpen = searchOpen,
            showFilters = showFilters,
            loadJob = loadJob,
            reloadSignal = reloadSignal,
            searchPending = searchPending,
            cards = displayedCards,
            highlights = highlights,
            gridState = gridState,
            personaIds = personaIds,
            savedIds = savedIds,
            palette = palette,
            onCardAction = onCardAction,
            sharedScope = sharedScope,
            animScope = animScope,
            error = error,
            allCards = cards,
            showSearchPending = showSearchPending,
            isLoading = isLoading,
            endReached = endReached,
            padding = padding,
        )
    }
}

/**
 * Public at top level, unlike the two private sizes below.
 */
val cardBackgroundColor = Color(0xFFE0637C)
private val cardWidth = 150.dp
private val cardSpacing = 10.dp

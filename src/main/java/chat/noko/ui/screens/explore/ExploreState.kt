package chat.noko.ui.screens.explore

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import chat.noko.core.api.ExploreApi
import chat.noko.core.creator.ExploreFeedRepository
import chat.noko.core.creator.ExploreUserPager
import chat.noko.model.ExploreCard
import chat.noko.model.ExploreCardSummary
import chat.noko.model.ExploreContentType
import chat.noko.model.ExploreSort
import chat.noko.model.ExploreTagCategory
import chat.noko.ui.motion.ExploreBrowseAnimator
import chat.noko.ui.motion.NokoExploreBrowseSpecs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Mutable view state of the explore screen: the card and user pagers, scroll handles,
// search/sort/filter inputs, fetched snapshots and per-card bookkeeping.
class ExploreState(
    val api: ExploreApi,
    val sessionGeneration: Long,
) {
    /**
     * Both pagers and the user page loader share this sessionGeneration, which is fixed for the
     * life of this state.
     */
    val cardPager = ExploreFeedRepository(api, expectedGeneration = sessionGeneration)
    val gridState = LazyGridState()

    val userPager = ExploreUserPager(
        pageLoader = { query, cursor, limit ->
            api.listUsers(sessionGeneration, query, cursor, limit)
        },
        expectedGeneration = sessionGeneration,
    )
    val listState = LazyListState()
    var contentType by mutableStateOf(ExploreContentType.Characters)
    /**
     * These three are plain fields, not Compose state, so writing them triggers no recomposition.
     */
    var items: List<Any>? = null
    var currentKey: String? = null
    /**
     * LinkedHashMap keeps cards in insertion order.
     */
    val cardCache = LinkedHashMap<String, ExploreCard>()

    var sort by mutableStateOf(ExploreSort.Recent)
    var selectedTags by mutableStateOf(emptySet<String>())
    var query by mutableStateOf("")

    // Snapshots below stay null until their first fetch lands.
    var tagCategories by mutableStateOf<List<ExploreTagCategory>?>(null)
    var likedIds by mutableStateOf<Set<String>?>(null)
    var primaryShelf by mutableStateOf<List<ExploreCardSummary>?>(null)
    var secondaryShelf by mutableStateOf<List<RelatedRowData>?>(null)
    var loaded by mutableStateOf(false)
    var usersLoading by mutableStateOf(false)
    var refreshing by mutableStateOf(false)

    /**
     * Plain maps, not snapshot state, so edits here are not observed by composition.
     */
    val likeBaseline = HashMap<String, Boolean>()
    val likeJobs = HashMap<String, Job>()

    val scrollHelper = ExploreBrowseAnimator()

    // Scrolls the list or the grid back to the top, depending on the content type
    // captured when this is called.
    fun resetWithAnimation(scope: CoroutineScope, specs: NokoExploreBrowseSpecs, onBeforeReset: () -> Unit) {
        // Captured before the animation starts, so switching type mid-animation still resets the
        // view that was showing.
        val type = contentType
        scrollHelper.play(scope, specs, onBeforeReset) {
            if (type == ExploreContentType.Users) listState.scrollToItem(0)
            else gridState.scrollToItem(0)
        }
    }

    // The names the first commit's ExploreScreen (ExploreScreenKt*.kt) reads this state under.
    val pager get() = cardPager
    val tags: Set<String> get() = selectedTags
    val selectedFilters: Set<String> get() = selectedTags
    fun setSelectedFilters(tags: Set<String>) { selectedTags = tags }
    val searchText: String get() = query
    fun setSearchText(text: String) { query = text }
    fun selectSort(value: ExploreSort) { sort = value }
    fun resetSort(scope: CoroutineScope, specs: NokoExploreBrowseSpecs, onBeforeReset: () -> Unit) =
        resetWithAnimation(scope, specs, onBeforeReset)
    val browseMotion get() = scrollHelper
    val savedIds: Set<String>? get() = likedIds
    val featuredCards: List<ExploreCardSummary>? get() = primaryShelf
    val sections: List<RelatedRowData>? get() = secondaryShelf
    /** Plain fields: the last applied search, and whether highlights and cards were shown once. */
    var lastSearchKey: List<Any>? = null
    var highlightsSeen = false
    var cardsRevealed = false
    /** The users list is keyed by what the screen lists. */
    val listKey: ExploreContentType get() = contentType
    @JvmName("setQueryText")
    fun setQuery(text: String) { query = text }
}

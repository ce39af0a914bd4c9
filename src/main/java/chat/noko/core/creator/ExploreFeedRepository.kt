/*
 * Pages an explore feed of card summaries from ExploreApi into state flows that callers observe.
 * updateFilter compares the requested sort, tags and query with the applied ones; on a change,
 * applyFilter bumps an epoch and resets paging before loadPage fetches. Each load snapshots its
 * parameters under the mutex, calls the api outside the lock, and applies the result only if the
 * epoch is unchanged and the sign-in version still equals expectedGeneration, so late responses
 * are dropped.
 */
package chat.noko.core.creator

import chat.noko.core.api.ExploreApi
import chat.noko.core.auth.handleAuthError
import chat.noko.core.auth.AuthManager
import chat.noko.model.ExploreCardSummary
import chat.noko.model.ExploreSort
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Client-side explore-feed pagination — the caller owns when to load more. */
class ExploreFeedRepository(
    private val api: ExploreApi,
    private val pageSize: Int = 24,
    private val expectedGeneration: Long,
) {
    private val mutableCards = MutableStateFlow<List<ExploreCardSummary>>(emptyList())
    val cards: StateFlow<List<ExploreCardSummary>> = mutableCards.asStateFlow()

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    private val mutableEndReached = MutableStateFlow(false)
    val endReached: StateFlow<Boolean> = mutableEndReached.asStateFlow()

    private val mutableError = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = mutableError.asStateFlow()

    private var appliedSort: ExploreSort = ExploreSort.Recent
    private var appliedTags: List<String> = emptyList()
    private var appliedQuery: String = ""
    private var nextCursor: String? = null
    private var currentEpoch: Int = 0
    private var loadedEpoch: Int = 0
    private val mutex = Mutex()

    suspend fun updateFilter(sort: ExploreSort, tags: List<String>, query: String) {
        val sortedTags = tags.sorted()
        // Tags are compared sorted, so ["b","a"] matches applied ["a","b"] and causes no reload.
        val changed = mutex.withLock {
            sort != appliedSort || sortedTags != appliedTags || query.trim() != appliedQuery
        }
        if (changed) {
            applyFilter(sort = sort, tags = sortedTags, query = query)
            loadPage()
        } else if (cards.value.isEmpty() && !endReached.value && error.value == null) {
            // With an unchanged filter, a load still starts when nothing is shown yet, the end is
            // not reached and no error is pending, as on a first call with the defaults.
            loadPage()
        }
    }

    suspend fun applyFilter(sort: ExploreSort, tags: List<String>, query: String) = mutex.withLock {
        // The new epoch marks any in-flight request as stale.
        currentEpoch++
        appliedSort = sort
        appliedTags = tags.sorted()
        appliedQuery = query.trim()
        nextCursor = null
        mutableEndReached.value = false
        mutableError.value = null
        // Loading is cleared so the new filter can load at once; the stale request's finally block
        // leaves loading alone because its epoch differs.
        mutableLoading.value = false
    }

    suspend fun loadPage() {
        if (endReached.value || loading.value) return
        val request = mutex.withLock {
            // Rechecked under the lock because another coroutine may have started a load after the
            // unlocked check.
            if (endReached.value || loading.value) return
            mutableLoading.value = true
            mutableError.value = null
            LoadParams(currentEpoch, appliedSort, appliedTags, appliedQuery, nextCursor)
        }
        try {
            val page = api.list(
                expectedGeneration,
                request.sort,
                request.tags,
                request.query,
                request.cursor,
                pageSize,
            )
            mutex.withLock {
                if (request.epoch == currentEpoch && AuthManager.signInVersionFlow.value == expectedGeneration) {
                    // Within one epoch pages append; on the first page of a new epoch (loadedEpoch
                    // 1, request 2) the list is replaced.
                    mutableCards.value = if (loadedEpoch == request.epoch) mutableCards.value + page.cards else page.cards
                    loadedEpoch = request.epoch
                    // A blank cursor means no further pages.
                    nextCursor = if (page.nextCursor.isBlank()) null else page.nextCursor
                    if (nextCursor == null) mutableEndReached.value = true
                }
            }
        } catch (error: Throwable) {
            val message = handleAuthError(error)
            mutex.withLock {
                // Errors from stale requests are discarded.
                if (request.epoch == currentEpoch) mutableError.value = message
            }
        } finally {
            mutex.withLock {
                if (request.epoch == currentEpoch) mutableLoading.value = false
            }
        }
    }

    private data class LoadParams(
        val epoch: Int,
        val sort: ExploreSort,
        val tags: List<String>,
        val query: String,
        val cursor: String?,
    )
}

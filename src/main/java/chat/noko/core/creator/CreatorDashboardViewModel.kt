/*
 * Holds the creator dashboard's UI state in a state flow and changes it only through suspend
 * operations that run one at a time. Each public operation goes through runWithLoading, which
 * checks the session, takes the mutex without waiting, watches the sign-in generation so that a
 * sign-in change cancels the work, and releases the mutex in finishLoading. Page loads and insight
 * loads write their results, errors and loading flags into the same state object. ensureSession is
 * checked after each remote call, so results from a changed session are not written and the state
 * resets to its default instead.
 */
package chat.noko.core.creator

import chat.noko.core.api.CreatorDashboardPage
import chat.noko.core.api.CreatorInsights
import chat.noko.core.api.CreatorSort
import chat.noko.core.api.CreatorStatusFilter
import chat.noko.core.auth.handleAuthError
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthState
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * The three function parameters make the remote calls, and expectedGeneration is the sign-in
 * generation this instance belongs to, compared against AuthManager.signInVersionFlow.
 */
class CreatorDashboardViewModel(
    private val pageLoader: suspend (CreatorSort, CreatorStatusFilter, String?) -> CreatorDashboardPage,
    private val insightsLoader: suspend (Int) -> CreatorInsights,
    private val deleteCharacter: suspend (String) -> Unit,
    private val expectedGeneration: Long
) {
    /**
     * Writable inside the module, while outside callers observe the read-only stateFlow.
     */
    internal val state = MutableStateFlow(CreatorDashboardState())
    val stateFlow: StateFlow<CreatorDashboardState> = state.asStateFlow()
    /**
     * Held for a whole operation, and callers that find it locked return without doing anything
     * instead of waiting.
     */
    private val mutex = Mutex()

    /**
     * Clears only deleteError and keeps every other field.
     */
    fun resetState() { state.value = state.value.copy(deleteError = null) }

    suspend fun refresh() = runWithLoading { beginLoading() }

    suspend fun refreshInsights() = runWithLoading { loadInsights() }

    suspend fun loadMore() = runWithLoading {
        // stats stays null until a page or insights load succeeds, and a null cursor means no
        // further page, so in either case there is nothing to append.
        if (state.value.stats == null || state.value.nextCursor == null) return@runWithLoading
        state.value = state.value.copy(isLoadingMore = true, loadMoreError = null)
        loadPage(append = true)
    }

    suspend fun updateFilter(
        sort: CreatorSort = stateFlow.value.sort,
        statusFilter: CreatorStatusFilter = stateFlow.value.statusFilter
    ) = runWithLoading {
        // The defaults are read at call time, and only a change of sort or filter drops the loaded
        // cards and cursor. The same values just reload the first page. If the mutex is busy, the
        // new values are dropped, not queued.
        if (sort != stateFlow.value.sort || statusFilter != stateFlow.value.statusFilter) {
            state.value = state.value.copy(
                cards = emptyList(), nextCursor = null,
                sort = sort, statusFilter = statusFilter,
                refreshError = null, loadMoreError = null
            )
        }
        state.value = state.value.copy(isLoading = true, refreshError = null, loadMoreError = null)
        loadPage(append = false)
    }

    suspend fun setInsightPeriod(period: Int) {
        // Checked before taking the lock, so any other value throws IllegalArgumentException at
        // once.
        require(period == 7 || period == 30) { "Creator insights require 7 or 30 completed days" }
        runWithLoading {
            // A new period discards the old period's insights so they are not shown under it.
            if (period != state.value.periodDays) {
                state.value = state.value.copy(periodDays = period, insights = null)
            }
            loadInsights()
        }
    }

    /**
     * Returns true only when the delete call succeeded and the session stayed valid. It returns
     * false when the card is not loaded, the lock is busy or the delete failed.
     */
    suspend fun deleteCard(id: String): Boolean {
        var deleted = false
        runWithLoading {
            val card = state.value.cards.firstOrNull { it.id == id } ?: return@runWithLoading
            state.value = state.value.copy(deletingId = id, deleteError = null)
            try {
                deleteCharacter(id)
                // Throws if the sign-in changed while the delete ran, before any local change.
                ensureSession()
            }
            catch (cancelled: CancellationException) { throw cancelled }
            catch (error: Throwable) {
                // The session is checked on both sides of handleAuthError so that its message is
                // not written into a changed session's state.
                ensureSession()
                val errorMsg = handleAuthError(error)
                ensureSession()
                state.value = state.value.copy(deleteError = errorMsg)
                return@runWithLoading
            }
            deleted = true
            // The card is removed locally and the cursor and insights are cleared, then
            // beginLoading refetches both while the lock is still held.
            val updated = state.value.cards.filterNot { it.id == id }
            val updatedStats = state.value.stats?.withCardRemoved(card)
            state.value = state.value.copy(
                cards = updated, stats = updatedStats, nextCursor = null,
                insights = null, insightsError = null,
                refreshError = null, loadMoreError = null
            )
            beginLoading()
        }
        return deleted
    }

    /**
     * Both conditions are required: the generation matches and the user is signed in.
     */
    private fun isSessionValid(): Boolean = AuthManager.signInVersionFlow.value == expectedGeneration &&
        AuthManager.authState.value is AuthState.SignedIn

    private suspend fun ensureSession() {
        if (!isSessionValid()) {
            // Resets to the default state before cancelling so no data from the old session stays
            // visible.
            state.value = CreatorDashboardState()
            throw CancellationException("Sign-in changed")
        }
        coroutineContext.ensureActive()
        AuthManager.checkSignInVersion(expectedGeneration)
    }

    /**
     * Must run once for each successful tryLock, and runWithLoading calls it on both the normal
     * and the failing path.
     */
    private fun finishLoading() {
        state.value = if (isSessionValid()) state.value.copy(
            isLoading = false, isLoadingMore = false, insightsLoading = false, deletingId = null
        ) else CreatorDashboardState()
        mutex.unlock()
    }

    internal suspend fun loadPage(append: Boolean) {
        // A refresh always starts without a cursor.
        val cursor = if (append) state.value.nextCursor else null
        try {
            val page = pageLoader(state.value.sort, state.value.statusFilter, cursor)
            ensureSession()
            state.value = state.value.copy(
                cards = if (append) {
                    // Keep the loaded cards and add only page cards whose id is not seen yet
                    val knownIds = state.value.cards.mapTo(HashSet()) { it.id }
                    // HashSet.add returns false for ids already present, which also drops repeats
                    // inside the page: cards [a, b] plus page [b, c, c] gives [a, b, c].
                    state.value.cards + page.cards.filter { knownIds.add(it.id) }
                } else page.cards,
                stats = page.stats,
                nextCursor = page.nextCursor?.takeIf { it.isNotBlank() },
                refreshError = null, loadMoreError = null
            )
        } catch (cancelled: CancellationException) { throw cancelled }
        catch (error: Throwable) {
            ensureSession()
            val errorMsg = handleAuthError(error)
            ensureSession()
            // An append failure goes to loadMoreError and a refresh failure to refreshError, and
            // the loaded cards are kept in both cases.
            state.value = if (append) state.value.copy(loadMoreError = errorMsg) else state.value.copy(refreshError = errorMsg)
        } finally { state.value = state.value.copy(isLoading = false, isLoadingMore = false) }
    }

    private suspend fun loadInsights() {
        state.value = state.value.copy(insightsLoading = true, insightsError = null)
        try {
            val insights = insightsLoader(state.value.periodDays)
            ensureSession()
            // Insights carry their own stats, which replace those from the page load.
            state.value = state.value.copy(insights = insights, stats = insights.stats)
        } catch (cancelled: CancellationException) { throw cancelled }
        catch (error: Throwable) {
            ensureSession()
            val errorMsg = handleAuthError(error)
            ensureSession()
            state.value = state.value.copy(insightsError = errorMsg)
        } finally { state.value = state.value.copy(insightsLoading = false) }
    }

    /**
     * The page loads in a child coroutine while insights load here. coroutineScope returns after
     * both finish, and a failure in either cancels the other.
     */
    private suspend fun beginLoading() = coroutineScope {
        state.value = state.value.copy(isLoading = true, refreshError = null, loadMoreError = null)
        launch { loadPage(append = false) }
        loadInsights()
    }

    private suspend fun runWithLoading(block: suspend () -> Unit) = coroutineScope {
        ensureSession()
        // Skip when another operation already holds the lock
        if (!mutex.tryLock()) return@coroutineScope
        // The job of this coroutineScope, so cancelling it stops block and everything block
        // launched.
        val callerJob = coroutineContext.job
        // Cancels the running operation once the sign-in changes
        val authJob = launch(start = CoroutineStart.UNDISPATCHED) {
            // Started undispatched so the collector subscribes before block runs, and the flow's
            // current value is tested first, so a change that already happened triggers at once.
            AuthManager.signInVersionFlow.first { it != expectedGeneration || AuthManager.authState.value !is AuthState.SignedIn }
            callerJob.cancel()
        }
        try {
            ensureSession()
            block()
        }
        catch (error: Throwable) { authJob.cancel(); finishLoading(); throw error }
        // On success the watcher is stopped before finishLoading releases the lock.
        authJob.cancel()
        finishLoading()
    }
}

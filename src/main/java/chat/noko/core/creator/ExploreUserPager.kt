/*
 * Pages through user search results for a normalized query and publishes the accumulated list,
 * loading, end and error state as StateFlows. setQuery and search reset the state under the mutex,
 * and setQuery starts the first load only when nothing is shown yet. loadNextPage snapshots the
 * epoch, query and cursor under the lock and calls pageLoader outside it. It applies the result
 * only if the epoch is unchanged and the sign-in version still equals expectedGeneration. Every
 * reset bumps the epoch and cancels the running load, so late results are dropped.
 */
package chat.noko.core.creator

import chat.noko.core.auth.handleAuthError
import chat.noko.core.auth.AuthManager
import chat.noko.model.ExploreUserListPage
import chat.noko.model.ExploreUserSummary
import chat.noko.model.normalizeExploreUserQuery
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ExploreUserPager(
    private val pageLoader: suspend (query: String, cursor: String?, limit: Int) -> ExploreUserListPage,
    private val expectedGeneration: Long,
    private val pageSize: Int = 24,
) {
    internal data class LoadParams(val epoch: Int, val query: String, val cursor: String?)

    private val _users = MutableStateFlow<List<ExploreUserSummary>>(emptyList())
    val users: StateFlow<List<ExploreUserSummary>> = _users.asStateFlow()
    internal val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()
    private val _endReached = MutableStateFlow(false)
    val endReached: StateFlow<Boolean> = _endReached.asStateFlow()
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    private var query = ""
    private var nextCursor: String? = null
    /**
     * Incremented by every reset; a load whose captured epoch differs is stale, so its page, error
     * and loading-clear are ignored.
     */
    internal var epoch = 0
    internal var job: Job? = null
    internal val mutex = Mutex()

    suspend fun setQuery(rawQuery: String) {
        val normalized = normalizeExploreUserQuery(rawQuery)
        val shouldLoad = mutex.withLock {
            // Returning inside withLock exits setQuery entirely; a stale session has already been
            // cleared by isSessionCurrent.
            if (!isSessionCurrent()) return
            if (normalized != query) reset(normalized)
            // Repeating the same query does nothing if results or an error are already shown.
            _users.value.isEmpty() && !_endReached.value && _error.value == null
        }
        if (shouldLoad) loadNextPage()
    }

    suspend fun search(rawQuery: String) {
        val normalized = normalizeExploreUserQuery(rawQuery)
        mutex.withLock {
            if (!isSessionCurrent()) return
            // Resets even for an unchanged query but starts no load here.
            reset(normalized)
        }
    }

    private fun reset(
        newQuery: String,
    ) {
        epoch++
        job?.cancel()
        job = null
        query = newQuery
        nextCursor = null
        _users.value = emptyList()
        _loading.value = false
        _endReached.value = false
        _error.value = null
    }

    /**
     * On mismatch this clears all state, so every caller here invokes it while holding the mutex.
     */
    internal fun isSessionCurrent(): Boolean {
        if (AuthManager.signInVersionFlow.value == expectedGeneration) return true
        reset("")
        return false
    }

    suspend fun loadNextPage() = coroutineScope {
        val currentJob = coroutineContext.job
        val params = mutex.withLock {
            if (!isSessionCurrent() || _loading.value || _endReached.value) return@coroutineScope
            _loading.value = true
            _error.value = null
            // Recorded so a reset can cancel this whole scope, including the auth watcher.
            job = currentJob
            LoadParams(epoch, query, nextCursor)
        }

        // UNDISPATCHED subscribes before pageLoader runs, so a sign-in change during the request
        // cancels the load; being a child, it must be cancelled in finally or coroutineScope never
        // returns.
        val authWatcherJob = launch(start = CoroutineStart.UNDISPATCHED) {
            AuthManager.signInVersionFlow.collect { version ->
                if (version != expectedGeneration) currentJob.cancel()
            }
        }

        try {
            val page = pageLoader(params.query, params.cursor, pageSize)
            currentCoroutineContext().ensureActive()
            mutex.withLock {
                if (!isSessionCurrent() || params.epoch != epoch) return@withLock
                _users.value = if (_users.value.isEmpty()) {
                    page.users
                } else {
                    _users.value + page.users
                }
                // A blank cursor counts as none: a page with nextCursor "" sets endReached to
                // true.
                nextCursor = page.nextCursor?.takeIf { it.isNotBlank() }
                _endReached.value = nextCursor == null
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation by reset or sign-in change is never shown as an error.
            throw e
        } catch (e: Throwable) {
            currentCoroutineContext().ensureActive()
            val belongsToCurrentSession = mutex.withLock {
                isSessionCurrent() && params.epoch == epoch
            }
            if (belongsToCurrentSession) {
                val error = handleAuthError(e)
                // Checked again because the lock was released while the message was built.
                mutex.withLock {
                    if (isSessionCurrent() && params.epoch == epoch) {
                        _error.value = error
                    }
                }
            }
        } finally {
            authWatcherJob.cancel()
            // NonCancellable lets a cancelled load still take the lock; loading is cleared only
            // for the current epoch, since reset already cleared it and a newer load may own it.
            withContext(NonCancellable) {
                mutex.withLock {
                    if (params.epoch == epoch) {
                        job = null
                        _loading.value = false
                    }
                }
            }
        }
    }
}

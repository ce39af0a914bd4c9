package chat.noko.ui.screens.ce

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import chat.noko.core.api.ApiOrigin
import chat.noko.core.api.humanizeException
import chat.noko.model.CeConnection
import chat.noko.model.api.CeModelPage
import chat.noko.model.api.ModelInfo
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Paged model list for the CE model picker.
 *
 * [updateSource] tracks the connection and the search query; when either changes the
 * list is cleared and paging restarts from the first page. [loadNextPage] appends the
 * next page fetched through [fetchPage] and marks the list [exhausted] when the server
 * stops advancing. A generation counter drops results that arrive for a source the
 * caller has already left.
 */
class ModelPickerState(
    private val fetchPage: suspend (CeConnection, String, Int) -> CeModelPage,
    private val describeError: suspend (Throwable) -> String =
        { t -> humanizeException(t, ApiOrigin.CE) },
) {
    var connectionKey by mutableStateOf<CeCatalogueKey?>(null)
        private set

    /** Search query passed to the pager. */
    var query by mutableStateOf("")
        private set

    var models by mutableStateOf<List<ModelInfo>>(emptyList())
        private set

    var loading by mutableStateOf(false)
        private set

    /** True once at least one page of the current source has arrived. */
    var hasMore by mutableStateOf(false)
        private set

    var error by mutableStateOf<String?>(null)
        private set

    /** No more pages to load for this source + query. */
    var exhausted by mutableStateOf(false)
        private set

    /** Page to request next; null when there is no source. */
    var nextPage by mutableStateOf<Int?>(null)
        private set

    private var connection: CeConnection? = null

    private var generation = 0L

    /** Track the source and query; rebase and clear only when either changes. */
    fun updateSource(connection: CeConnection?, query: String) {
        val key = connection?.toConnectionKey()
        // Compared by key, so a new connection object with the same provider, normalized URL and
        // revision keeps the loaded list.
        if (connectionKey == key && this.query == query) return
        this.connection = connection
        connectionKey = key
        this.query = query
        // Invalidates any request still in flight for the old source.
        generation++
        models = emptyList()
        error = null
        exhausted = false
        loading = false
        hasMore = false
        nextPage = if (this.connection == null) null else 1
    }

    /** Fetch the next page for the current source + query. No-op without a source. */
    suspend fun loadNextPage() {
        val conn = connection ?: return
        val page = nextPage ?: return
        // One request at a time per source; updateSource clears the flag so a new source need not
        // wait.
        if (loading || exhausted) return
        val gen = generation
        loading = true
        error = null
        exhausted = false
        try {
            val result = fetchPage(conn, query, page)
            // A fetch cancelled as it returned must not apply its result.
            coroutineContext.ensureActive()
            if (gen != generation) return
            val present = models.mapTo(HashSet()) { it.id }
            // Ids repeated within the page or already listed are dropped.
            val fresh = result.models.distinctBy { it.id }.filter { it.id !in present }
            if (page > 1 && fresh.isEmpty()) {
                // A later page that adds nothing new means the server repeats itself;
                // stop paging. An empty first page is accepted as is.
                exhausted = true
                return
            }
            models = models + fresh
            hasMore = true
            val next = result.nextPage
            // A nextPage not past the current one (e.g. 3 after page 3) stops paging; null sets
            // nextPage to null, which ends paging at the check above.
            if (next != null && next <= page) exhausted = true else nextPage = next
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Drop the error if the source changed while the request was failing;
            // it belongs to a list the caller already left.
            if (gen == generation) {
                val message = describeError(e)
                // describeError suspends, so the source may have changed meanwhile.
                if (gen == generation) error = message
            }
        } finally {
            // A newer source owns the flag; updateSource already reset it.
            if (gen == generation) loading = false
        }
    }
}

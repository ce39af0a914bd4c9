package chat.noko.ui.screens.explore

import androidx.compose.runtime.State
import chat.noko.core.api.ExploreApi
import chat.noko.model.ExploreCard

/**
 * Fetches the explore card for the query from the API.
 */
internal class ExploreCardFetcher(
    private val api: ExploreApi,
    private val query: String,
    private val timestampState: State<Long>,
) {
    /**
     * The State itself is held rather than its value, so the timestamp is taken when fetch runs,
     * not when the fetcher is built.
     */
    suspend fun fetch(): ExploreCard = api.get(timestampState.value, query)
}

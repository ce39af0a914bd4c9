package chat.noko.ui.screens.explore

import androidx.compose.runtime.State

import chat.noko.core.api.ExploreApi
import chat.noko.core.platform.AppConfig
import chat.noko.model.ExploreSort

import java.util.concurrent.CancellationException

/**
 * Loads up to ten popular cards into the state. Cancellation is rethrown; any other
 * failure is returned in the result and printed in debug builds.
 */
internal suspend fun ExploreState.loadPopularRow(
    originalCreator: State<Long>,
) = runCatching {
    // Reads the creator id when the load runs, so each call uses the latest state value.
    val page = api.list(
        expectedGeneration = originalCreator.value,
        sort = ExploreSort.Popular,
        limit = 10,
    )
    // Skipped when list throws, so the state keeps whatever cards it already had.
    primaryShelf = page.cards
}.onFailure { e ->
    if (e is CancellationException) throw e
    if (AppConfig.isDebug)
        println("explore popular row load failed: $e")
}

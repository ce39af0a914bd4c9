/*
 * Builds up to two related-card rows for the explore screen and stores them in the state's
 * secondary shelf. Up to four top character personas are ranked from current chat sessions and
 * queried in order. A failing or empty anchor is skipped, so later anchors can still fill a row.
 * Cancellation is rethrown from both catch points instead of being folded into the result.
 */
package chat.noko.ui.screens.explore

import androidx.compose.runtime.State
import chat.noko.core.AppPreferences
import chat.noko.core.ChatStore2
import chat.noko.core.api.ExploreApiException
import chat.noko.core.creator.topPersonas
import chat.noko.core.platform.AppConfig
import chat.noko.model.PersonaType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.loadRelatedRows(s: ExploreState, userId: State<Long>): Result<Unit> =
    runCatching {
        val sessions = ChatStore2.sessionsFlow.value
        val anchors =
            topPersonas(
                sessions,
                AppPreferences.personasOfType(PersonaType.CHARACTER),
                limit = 4,
            )
        val rows = mutableListOf<RelatedRowData>()
        for (anchor in anchors) {
            // Stops querying once two rows exist, so the remaining anchors are never requested.
            if (rows.size == 2) break
            val result = runCatching { s.api.related(userId.value, anchor.id) }
            result.onFailure { failure ->
                if (failure is CancellationException) throw failure
                // A missing anchor (404) is expected and not logged.
                val status = (failure as? ExploreApiException)?.status
                if (status != 404 && AppConfig.isDebug)
                    println("explore related row for ${anchor.id} failed: $failure")
            }
            // A failed request counts as an empty list, so that anchor adds no row.
            val cards = result.getOrNull().orEmpty()
            if (cards.isNotEmpty()) {
                rows += RelatedRowData(anchor.id, anchor.name, cards)
            }
        }
        // Checks for cancellation before writing, so a cancelled load leaves the shelf unchanged.
        currentCoroutineContext().ensureActive()
        s.secondaryShelf = rows
    }.onFailure { e ->
        if (e is CancellationException) throw e
        if (AppConfig.isDebug) println("explore related rows load failed: $e")
    }

/*
 * Builds parts of the explore screen's lazy list: string filter buttons, user rows with one
 * trailing error or loading row, and the coroutine code that runs user searches. One
 * MutableState<Job?> holds the current load job. launchLoad cancels the stored job before starting
 * a new one, and the dispose hook cancels whatever job is left. loadingNext stays true while a job
 * runs and is reset in a finally block, so failure or cancellation still clears it.
 */
package chat.noko.ui.screens.explore

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import chat.noko.core.explore.ExploreUsersPager
import chat.noko.model.ExploreUserSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private val cardWidth = 150.dp
private val cardSpacing = 10.dp

/**
 * Adds one ExploreButton per string, keyed through sectionKey, with its text looked up by
 * displayLabel in the labels map.
 */
private fun LazyListScope.addStringItems(
    items: List<String>,
    labels: Map<String, String>,
    onSelected: (String) -> Unit,
) {
    items(items, key = { sectionKey(it) }) {
        val label = displayLabel(it, labels)
        // Keyed on the callback and the item, so the tap lambda keeps one identity across
        // recompositions until either changes.
        val onTap = remember(onSelected, it) { { onSelected(it) } }
        ExploreButton(label, onTap)
    }
}

@Composable
private fun showStringItems(items: List<String>, labels: Map<String, String>, onRemove: (String) -> Unit) {
    ActiveFiltersRow(items, labels, onRemove)
}

@Composable
private fun showActionButton(label: String, onClick: () -> Unit) {
    RemovableTagButton(label, onClick)
}

/**
 * Cancels the job read from the shared state when the effect leaves composition; a null job means
 * there is nothing to cancel.
 */
private fun DisposableEffectScope.cancelJobOnDispose2(
    restartPersonaJob: MutableState<Job?>,
): DisposableEffectResult =
    onDispose {
        val job = getJob2(restartPersonaJob)
        job?.cancel()
    }

private fun launchLoad(
    booted: Boolean,
    quotaLimited: Boolean,
    scope: CoroutineScope,
    restartPersonaJob: MutableState<Job?>,
    pager: ExploreUsersPager,
    query: String,
    loadingNext: MutableState<Boolean>,
) {
    // When either flag is false nothing runs, and the previously stored job is left alone.
    if (booted && quotaLimited) {
        readLoadJob(restartPersonaJob)?.cancel()
        val job = scope.launch {
            setFlag(loadingNext, true)
            try {
                pager.search(query)
                pager.loadNextPage()
            } finally {
                setFlag(loadingNext, false)
            }
        }
        // Stored after launch so the next call or the dispose hook can cancel this job.
        writeLoadJob(restartPersonaJob, job)
    }
}

/**
 * Keys rows by id; Compose rejects duplicate keys, so ids must be unique within the list.
 */
private fun userKey(user: ExploreUserSummary): Any = user.id

private fun userContentType(user: ExploreUserSummary): Any = "user"

@Composable
private fun LazyItemScope.showUsersError(
    booted: Boolean,
    quotaLimited: Boolean,
    scope: CoroutineScope,
    pager: ExploreUsersPager,
    userPagingError: State<String?>,
    restartPersonaJob: MutableState<Job?>,
) {
    // A null error becomes "" here, although this row is only added when the error is non-null.
    val message = readQueryState(userPagingError) ?: ""
    val onRetry = remember(booted, quotaLimited, scope, pager) {
        { retry(booted, quotaLimited, scope, restartPersonaJob, pager) }
    }
    explorePagingError(message, onRetry)
}

private fun LazyListScope.addUserItems(
    users: State<List<ExploreUserSummary>>,
    onUserSelected: (ExploreUserSummary) -> Unit,
    onUserPicked: MutableState<ExploreUserSummary?>,
    userPagingError: State<String?>,
    booted: Boolean,
    quotaLimited: Boolean,
    scope: CoroutineScope,
    pager: ExploreUsersPager,
    restartPersonaJob: MutableState<Job?>,
    hasMoreUsers: State<Boolean>,
    loadingNext: State<Boolean>,
) {
    val list = readUserSummaries(users)
    items(list, key = { userKey(it) }, contentType = { userContentType(it) }) {
        val onTap = remember(onUserSelected, it) { { onUserSelected(it) } }
        val onClick = remember { { picked: ExploreUserSummary -> onUserPicked.value = picked } }
        exploreUserRow(it, onTap, onClick)
    }
    // The error row takes precedence over the spinner, so at most one extra row follows the users.
    if (readQueryState(userPagingError) != null) {
        item(key = "users-error", contentType = "error") {
            showUsersError(booted, quotaLimited, scope, pager, userPagingError, restartPersonaJob)
        }
    } else if (readLoadingFlag(hasMoreUsers) && readErrorFlag(loadingNext)) {
        item(key = "users-loading", contentType = "loading") {
            CircularProgressIndicator()
        }
    }
}

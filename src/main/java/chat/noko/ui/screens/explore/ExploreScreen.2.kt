/*
 * Shows the explore screen's paged list of users with pull-to-refresh, scroll-driven paging and a
 * badge detail sheet. ExploreUsersList reads users, loading, endReached and error from the screen
 * model's pager and hands query changes to the pager through keyed effects. A second effect asks
 * for more rows as the list nears its end, but only once the pager has been given the current
 * query. Refresh and retry run in one tracked job that is cancelled before it is replaced or when
 * the effect keys change. ExploreUserRow draws each user, sends the user's id back through
 * onQueryChange when tapped, and raises badge taps so the sheet can show them.
 */
package chat.noko.ui.screens.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import chat.noko.model.ExploreUserSummary
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.explore_open_user_profile
import chat.noko.ui.components.BadgeDetailBottomSheet
import chat.noko.ui.components.NokoPullToRefresh
import chat.noko.ui.components.AccountAvatar
import chat.noko.ui.components.ProfileBadgeRow
import androidx.compose.foundation.clickable
import chat.noko.ui.media.BadgeVisual
import chat.noko.ui.platform.rememberNokoHaptics
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

private val cardWidth = 150.dp

private val cardSpacing = 10.dp

/**
 * Does no loading while paneBackEnabled or isActive is false: both effects return at once, and
 * refresh and retry ignore taps.
 */
@Composable
internal fun ExploreUsersList(
    screenModel: ExploreScreenModel,
    query: String,
    isActive: Boolean,
    onQueryChange: (String) -> Unit,
) {
    val pager = screenModel.userPager
    val users by pager.users.collectAsState()
    val loading by pager.loading.collectAsState()
    val endReached by pager.endReached.collectAsState()
    val error by pager.error.collectAsState()
    val listState = screenModel.listState
    val paneBackEnabled = getPaneBackEnabledLocal().current
    val scope = rememberCoroutineScope()
    val haptics = rememberNokoHaptics()

    // Holds the latest refresh or retry coroutine, so starting a new one cancels the old one
    // instead of running both against the pager.
    var loadJob by remember { mutableStateOf<Job?>(null) }
    var refreshing by remember { mutableStateOf(false) }
    // The query the pager was last given; the paging effect waits until this equals query, so
    // loadMore never runs for a query that has not yet been set.
    var loadedQuery by remember { mutableStateOf<String?>(null) }
    var selectedBadge by remember { mutableStateOf<BadgeVisual?>(null) }

    // Cancels a pending refresh or retry when the pane state, list key or query changes, or when
    // the list leaves composition.
    DisposableEffect(paneBackEnabled, screenModel.listKey, query) {
        onDispose {
            loadJob?.cancel()
        }
    }

    LaunchedEffect(paneBackEnabled, screenModel.listKey, query, isActive) {
        if (!paneBackEnabled || !isActive) return@LaunchedEffect
        // Counts as changed only when the model already held a different, non-null query, so the
        // first query set on the model leaves the scroll position as it is.
        val queryChanged = screenModel.query != null && screenModel.query != query
        screenModel.setQuery(query)
        if (queryChanged) {
            // Jumps back to the top before the pager is given the new query, so the new results
            // are not shown from an old scroll offset.
            listState.scrollToItem(0)
        }
        pager.setQuery(query)
        // Setting this after the pager call restarts the paging effect below, which is keyed on
        // loadedQuery.
        loadedQuery = query
    }

    LaunchedEffect(paneBackEnabled, screenModel.listKey, query, isActive, loadedQuery) {
        if (!paneBackEnabled || !isActive || loadedQuery != query) return@LaunchedEffect
        // Watches the last visible row against the list size to page in more users.
        snapshotFlow {
            // Uses -1 when no row is visible; with an empty list, total is 0 and no load is
            // requested.
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            lastVisible to users.size
        }.distinctUntilChanged().collect { (lastVisible, total) ->
            if (total > 0 && lastVisible >= total - 4) {
                pager.loadMore()
            }
        }
    }

    val enabled = paneBackEnabled && isActive
    NokoPullToRefresh(
        isRefreshing = refreshing,
        onRefresh = {
            if (paneBackEnabled && isActive) {
                loadJob?.cancel()
                // The finally block clears refreshing even if this job is cancelled by a newer
                // refresh or retry, or if setQuery throws.
                loadJob = scope.launch {
                    refreshing = true
                    try {
                        pager.setQuery(query)
                    } finally {
                        refreshing = false
                    }
                }
            }
        },
        enabled = enabled,
    ) {
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(users) { user ->
                ExploreUserRow(
                    summary = user,
                    onClick = { onQueryChange(user.id) },
                    onBadgeClick = { selectedBadge = it },
                )
            }
            // Shows the spinner only while a load is running and more pages remain.
            if (loading && !endReached) {
                item {
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(12.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                }
            }
            // Shows the retry button only after a failed load has finished; the button calls
            // loadMore rather than setting the query again.
            if (error != null && !loading) {
                item {
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(12.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        IconButton(onClick = {
                            if (paneBackEnabled && isActive) {
                                loadJob?.cancel()
                                loadJob = scope.launch { pager.loadMore() }
                            }
                        }) {
                            Icon(
                                imageVector = Icons.Rounded.Refresh,
                                contentDescription = null,
                            )
                        }
                    }
                }
            }
        }
    }

    // Gets the badge picked in any row and clears the selection when dismissed.
    BadgeDetailBottomSheet(
        badge = selectedBadge,
        onDismiss = { selectedBadge = null }
    )
}

/**
 * Makes the whole row one click target with the nickname as its accessibility click label, and
 * cuts long nicknames to one line with an ellipsis.
 */
@Composable
private fun ExploreUserRow(
    summary: ExploreUserSummary,
    onClick: () -> Unit,
    onBadgeClick: (BadgeVisual) -> Unit,
) {
    val haptics = rememberHaptics()
    val clickLabel = summary.nickname
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClickLabel = clickLabel) { onClick() }.padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AccountAvatar(summary.avatarUrl, null, size = 48)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = summary.nickname,
                style = MaterialTheme.typography.titleMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // Sends badge taps up through onBadgeClick, so a badge tap opens the sheet instead of
            // opening the user.
            ProfileBadgeRow(badges = summary.badges, onBadgeClick = onBadgeClick)
        }
    }
}

/*
 * Shows the explore screen's paged list of users and the row drawn for each user. ExploreUsersList
 * collects the users, error, loading and end-reached flows of the controller's pager as Compose
 * state, and picks one of four views from them: a full-screen error with retry, a spinner, an
 * empty state, or the list with a footer. Each row comes from ExploreUserRow, which shows the
 * avatar, name, handle, a one-line status and badges, and passes clicks back up. Retry cancels the
 * previous load job before it starts a new reload. isAtGridTop separately reports whether a lazy
 * grid sits at its top.
 */
package chat.noko.ui.screens.explore

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import chat.noko.core.explore.ExploreUsersPager
import chat.noko.model.ExploreUserSummary
import chat.noko.shared.strings.ResourceLoader
import chat.noko.ui.components.AccountAvatar
import chat.noko.ui.components.NokoEmptyState
import chat.noko.ui.components.NokoErrorRetry
import chat.noko.ui.components.NokoLoadingBox
import chat.noko.ui.components.NokoTabBar
import chat.noko.ui.components.ProfileBadgeRow
import chat.noko.ui.media.BadgeVisual
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.exploreErrorLoad
import chat.noko.shared.strings.explore_users_empty

@Composable
private fun ExploreUsersList(
    controller: ExploreController,
    query: String,
    creatorsOnly: Boolean,
    onUserClick: (ExploreUserSummary) -> Unit,
) {
    // The pager belongs to the controller, so a reload started elsewhere also shows up here
    // through the collected flows below.
    val pager: ExploreUsersPager = controller.usersPager
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val users by pager.users.collectAsState()
    val error by pager.error.collectAsState()
    val isLoading by pager.isLoading.collectAsState()
    val endReached by pager.endReached.collectAsState()
    // Only this flag, not the query text, is passed to reload. A query of just spaces counts as
    // not searching.
    val searching = query.isNotBlank()
    // The job is held in remember so that it survives recomposition, which lets retry cancel the
    // job that is still running.
    var loadJob by remember { mutableStateOf<Job?>(null) }
    var selectedBadge by remember { mutableStateOf<BadgeVisual?>(null) }

    // Restarts loading, replacing any job that is still running.
    fun retry() {
        // Cancelling first keeps an older reload from running alongside the new one and writing
        // into the pager after it.
        loadJob?.cancel()
        loadJob = scope.launch { pager.reload(creatorsOnly, searching) }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        when {
            // Branch order matters. An error takes the whole screen only when nothing has loaded
            // yet. For example, if 20 users are loaded and the next page fails, the list stays and
            // the error is added as a footer instead.
            error != null && users.isEmpty() -> {
                // A property delegated with by cannot be smart-cast, so the elvis is needed for
                // the type even though error is non-null in this branch.
                NokoErrorRetry(
                    message = error ?: stringResource(Res.string.exploreErrorLoad),
                    onRetry = ::retry,
                    modifier = Modifier.fillMaxSize(),
                )
            }
            users.isEmpty() && isLoading -> NokoLoadingBox()
            // If the list is empty, not loading and not at the end, no branch above matches, and
            // the else branch draws an empty LazyColumn.
            users.isEmpty() && endReached -> {
                NokoEmptyState(
                    message = stringResource(Res.string.explore_users_empty),
                    icon = Icons.Outlined.Search,
                )
            }
            else -> {
                // The tab bar height is added to the bottom padding so that the last row can
                // scroll clear of the bar. For example, a 56dp bar gives 72dp of padding.
                val bottom = NokoTabBar.LocalBottomBarHeight.current
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 16.dp + bottom),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    items(users) { summary ->
                        ExploreUserRow(
                            summary = summary,
                            onClick = { onUserClick(summary) },
                            onBadgeClick = { selectedBadge = it },
                        )
                    }
                    // The error footer takes precedence over the spinner. The spinner shows only
                    // while more pages remain.
                    if (error != null) {
                        item { NokoErrorRetry(message = error.orEmpty(), onRetry = ::retry) }
                    } else if (isLoading && !endReached) {
                        item { NokoLoadingBox() }
                    }
                }
            }
        }
    }
}

// True when the grid is scrolled to its very top: no offset, and the first visible
// item is either the header item or, if it is not laid out, index 0.
fun isAtGridTop(state: LazyGridState): Boolean {
    // Any partial scroll of the first item means the grid is not at the top.
    if (state.firstVisibleItemScrollOffset != 0) {
        return false
    }
    // The lookup finds the laid-out entry for the first visible index, if it is among the visible
    // items.
    val first = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == state.firstVisibleItemIndex }
    if (first == null) {
        return state.firstVisibleItemIndex == 0
    }
    // Once layout exists, only an item keyed "grid-header" counts, so a grid without that key
    // returns false even at index 0.
    return first.key == "grid-header"
}

private val cardWidth = 150.dp

private val cardSpacing = 10.dp

@Composable
fun ExploreUserRow(
    summary: ExploreUserSummary,
    onClick: () -> Unit,
    onBadgeClick: (BadgeVisual) -> Unit,
) {
    // The haptic fires before the caller's onClick runs.
    val haptics = rememberNokoHaptics()
    // The label becomes the row's content description, so accessibility services announce the
    // profile action instead of the separate texts.
    val label = stringResource(Res.string.explore_open_user_profile, summary.nickname)
    Surface(
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surfaceContainer,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .noKoLiquidGlassRoundedRect(cornerRadius = 22.dp)
                .semantics {
                    role = Role.Button
                    contentDescription = label
                }
                .click(onClick = {
                    haptics.selectionChanged()
                    onClick()
                })
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            AvatarView(path = summary.avatarPath, sizeDp = 38)
            // The weight lets the text column take the remaining width, which keeps the chevron
            // pinned to the end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(1.dp),
            ) {
                Text(
                    text = summary.nickname,
                    style = MaterialTheme.typography.bodyLarge,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = "@${summary.username}",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // When statusLine is null, no status text is drawn at all.
                summary.statusLine?.let { status ->
                    Text(
                        text = status,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // Each model badge is converted into a BadgeVisual with previewable set to false.
                // Taps on a badge go to onBadgeClick and not to the row's click.
                BadgeStrip(
                    badges = summary.badges.map { badge ->
                        BadgeVisual(
                            label = badge.name,
                            colorHex = badge.color,
                            renderPath = AVATAR_BADGE_RENDER_PATH,
                            imageUri = badge.badgeUrl,
                            description = badge.description,
                            previewable = false,
                        )
                    },
                    onBadgeClick = onBadgeClick,
                    modifier = Modifier.padding(top = 3.dp),
                )
            }
            // The chevron is decorative, so it has no content description of its own.
            Icon(
                imageVector = Icons.Rounded.ChevronRight,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * The status is the description trimmed, made null when it is blank, and with each run of
 * whitespace, including newlines, collapsed to one space. For example, "  hi\n\n there " becomes
 * "hi there".
 */
private val ExploreUserSummary.statusLine: String?
    get() = description
        ?.trim()
        ?.takeIf { it.isNotEmpty() }
        ?.replace(Regex("\\s+"), " ")

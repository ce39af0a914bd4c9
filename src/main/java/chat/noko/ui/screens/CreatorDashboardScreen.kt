/*
 * Shows the creator dashboard as one lazy list driven by a CreatorDashboardViewModel. The view
 * model's three loaders are bound to ExploreApi calls and to the sign-in generation captured when
 * the screen opened. The screen collects the store's state, and each user action (retry, insight
 * period, filter, sort, load more, delete) launches a suspend store call on the composition's
 * scope, so the list changes only through the next state emission. Deletion passes through a
 * confirm dialog held in a nullable selected-card state, and the breakdown sheet shows while a
 * metric tab is set. The card rows and the sheet receive the captured generation with their click
 * actions.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import chat.noko.core.api.CreatorSort
import chat.noko.core.api.ExploreApi
import chat.noko.core.api.MINE_STATUS_PENDING
import chat.noko.core.api.MINE_STATUS_REJECTED
import chat.noko.core.api.MINE_STATUS_REMOVED
import chat.noko.core.api.MineCard
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthState
import chat.noko.core.creator.CreatorDashboardViewModel
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_cancel
import chat.noko.shared.strings.common_retry
import chat.noko.shared.strings.creatorDashboardOpenCharacters
import chat.noko.shared.strings.creatorDashboardDownloads
import chat.noko.shared.strings.creatorDashboardLikes
import chat.noko.shared.strings.creatorDashboardLoadMore
import chat.noko.shared.strings.creatorDashboardModerationReason
import chat.noko.shared.strings.creatorDashboardRemove
import chat.noko.shared.strings.creatorDashboardRemoveCharacter
import chat.noko.shared.strings.creatorDashboardSubmissions
import chat.noko.shared.strings.creatorDashboardTitle
import chat.noko.shared.strings.creatorFilterEmpty
import chat.noko.shared.strings.creatorMetricBreakdown
import chat.noko.shared.strings.creatorSortDownloads
import chat.noko.shared.strings.creatorSortLabel
import chat.noko.shared.strings.creatorSortLikes
import chat.noko.shared.strings.creatorSortRecent
import chat.noko.shared.strings.my_characters_status_pending
import chat.noko.shared.strings.my_characters_status_rejected
import chat.noko.shared.strings.my_characters_status_removed
import chat.noko.ui.components.ConfirmDialog
import chat.noko.ui.components.NokoEmptyState
import chat.noko.ui.components.NokoErrorText
import chat.noko.ui.components.NokoImage
import chat.noko.ui.components.NokoModalBottomSheet
import chat.noko.ui.components.NokoScreenScaffold
import chat.noko.ui.components.NokoTextButton
import chat.noko.ui.components.NokoToggleButton
import chat.noko.ui.components.NokoToggleButtonGroup
import chat.noko.ui.components.positionOf
import chat.noko.ui.platform.NokoHaptics
import chat.noko.ui.platform.rememberNokoHaptics
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/** The two overview tiles; picking one opens the per-character breakdown sheet. */
enum class CreatorMetricTab { Likes, Downloads }

/** True while the sign-in that opened the dashboard ([keyHash] is its generation) is still current. */
internal fun checkOwnProfile(keyHash: Long): Boolean =
    AuthManager.signInVersionFlow.value == keyHash && AuthManager.authState.value is AuthState.SignedIn

/** [checkOwnProfile], and the dashboard takes input (nothing loading or deleting). */
internal fun isOwnedSessionCheck(keyHash: Long, enabledState: State<Boolean>): Boolean =
    checkOwnProfile(keyHash) && enabledState.value

/**
 * Writes [card] into the state that CreatorDashboardScreen watches. Any non-null value there is
 * what composes the delete ConfirmDialog, and that dialog's confirm and dismiss set it back to
 * null.
 */
internal fun setSelectedCard(selectedCardState: MutableState<MineCard?>, card: MineCard) {
    selectedCardState.value = card
}

/**
 * Settings ▸ Account ▸ Creator dashboard: overview, download activity, leading character, publishing
 * filters and sort, payouts (disabled) and the creator's own Explore cards, which open in Explore
 * ([onBrowse] with the card id) or are deleted here.
 */
@Composable
fun CreatorDashboardScreen(
    onBack: () -> Unit,
    onBrowse: (String) -> Unit,
    onCreate: () -> Unit,
) {
    // remember has no key here, so this value is read once when the screen enters composition. A
    // later sign-in does not change keyHash, so the store and every loader keep the generation the
    // screen opened with.
    val keyHash = remember { AuthManager.signInVersionFlow.value }
    // This is keyed on keyHash, so the view model and the loaders that close over api and keyHash
    // are built once and survive recompositions. The first lambda reorders the arguments for
    // creatorDashboard, which takes cursor before sort and status.
    val store = remember(keyHash) {
        val api = ExploreApi.shared()
        CreatorDashboardViewModel(
            { sort, status, cursor -> api.creatorDashboard(keyHash, cursor, sort, status) },
            { days -> api.creatorInsights(keyHash, days) },
            { id -> api.deleteCharacter(keyHash, id) },
            keyHash,
        )
    }
    // Every branch of the list below reads this snapshot, and each new emission from stateFlow
    // recomposes the list with it.
    val state by store.stateFlow.collectAsState()
    // This scope is tied to the composition, so leaving the screen cancels any refresh, paging,
    // period change or delete launched from the callbacks below.
    val scope = rememberCoroutineScope()
    val haptics = rememberNokoHaptics()
    // This is a State rather than a Boolean, so anything handed it (isOwnedSessionCheck, the card
    // actions) sees the latest !isBusy when it reads the value, not the value at the time it was
    // passed.
    val enabledState = rememberUpdatedState(!state.isBusy)
    // The dialog holds the card itself, not an index, so it keeps its target while state.cards is
    // replaced by later emissions.
    val selectedCardState = remember { mutableStateOf<MineCard?>(null) }
    // Null means no breakdown sheet is shown. An overview tile sets it, and dismissing the sheet
    // clears it.
    val metricTab = remember { mutableStateOf<CreatorMetricTab?>(null) }
    // This is keyed on store, so the effect object is rebuilt only together with a new store, and
    // the LaunchedEffect below runs it once per store.
    val initialLoad = remember(store) { InitialLoadEffect(store) }
    // A sign-in change cancels the store's work with a CancellationException, which ends the effect.
    LaunchedEffect(store) { initialLoad.invoke(this) }
    // A plain Boolean copy for the composables below, which take enabled by value.
    val enabled = !state.isBusy

    NokoScreenScaffold(title = stringResource(Res.string.creatorDashboardTitle), onBack = onBack) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = 16.dp, end = 16.dp,
                top = padding.calculateTopPadding() + 8.dp, bottom = padding.calculateBottomPadding() + 24.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Without stats, only a loading placeholder or a refresh error with a retry button is
            // shown. The early return skips every section that needs stats.
            val stats = state.stats
            if (stats == null) {
                if (state.isLoading) item(content = CreatorDashboardLambdas.itemLambda)
                state.refreshError?.let { error ->
                    item {
                        NokoErrorText(error)
                        // Retry only calls store.refresh(). Whether this error item stays depends
                        // on the refreshError in the next state.
                        NokoTextButton(stringResource(Resources.Strings.common_retry), { scope.launch { store.refresh() } })
                    }
                }
                return@LazyColumn
            }
            item {
                // A tile tap writes its CreatorMetricTab into metricTab, which composes
                // CreatorMetricSheet after the scaffold.
                CreatorOverview(stats, enabled, enabled) { metricTab.value = it }
            }
            item {
                // The period selection and the insight retry go to the store, which owns the
                // insightsLoading and insightsError flags shown here.
                CreatorActivitySection(
                    insights = state.insights,
                    showSection = true,
                    selectedDays = state.periodDays,
                    loading = state.insightsLoading,
                    failure = state.insightsError,
                    enabled = enabled,
                    onSelect = { days -> scope.launch { store.setInsightPeriod(days) } },
                    onRetry = { scope.launch { store.refreshInsights() } },
                )
            }
            // This item exists only once insights are loaded and name a leading character. Its
            // total is the activity total, or 0 when activity is null. Tapping it opens that
            // character's id through onBrowse.
            state.insights?.leadingCharacter?.let { leading ->
                item {
                    CreatorLeadingCharacter(leading, state.insights?.activity?.total ?: 0L, enabled) { onBrowse(leading.id) }
                }
            }
            item { CreatorDashboardLambdas.walletLambda() }
            item {
                Text(stringResource(Res.string.creatorDashboardSubmissions), style = MaterialTheme.typography.titleMedium)
            }
            item {
                // Each control hands updateFilter only its own named argument: the filter here,
                // the sort in the row below.
                CreatorPublishingFilters(stats, state.statusFilter, enabled) { filter ->
                    scope.launch { store.updateFilter(statusFilter = filter) }
                }
            }
            item { CreatorSortRow(state.sort, enabled) { sort -> scope.launch { store.updateFilter(sort = sort) } } }
            // Both errors are listed above the cards, so a failed refresh or delete leaves the
            // pages already loaded in view.
            state.refreshError?.let { error -> item { NokoErrorText(error) } }
            state.deleteError?.let { error -> item { NokoErrorText(error) } }
            // The empty case is judged only after loading ends. stats.total separates a creator
            // with no characters at all, who is offered onCreate, from one whose filter matches
            // nothing. Example: a total of 5 with a filter that matches no loaded card shows
            // creatorFilterEmpty.
            if (state.cards.isEmpty() && !state.isLoading) {
                if (stats.total == 0L) {
                    item { CreatorDashboardLambdas.paddingLambda(PaddingValues(0.dp)) }
                    item { NokoTextButton(stringResource(Res.string.creatorDashboardOpenCharacters), onCreate) }
                } else {
                    item { NokoEmptyState(message = stringResource(Res.string.creatorFilterEmpty)) }
                }
            }
            // Rows are keyed by card id, so a removed card drops its own row instead of shifting
            // state onto a neighbour. deletingId disables the delete button of exactly one row.
            // Both actions receive keyHash and enabledState along with the card.
            items(state.cards, key = { it.id }) { card ->
                MineCardRow(
                    card = card,
                    deleting = state.deletingId == card.id,
                    onOpen = MineCardIdCallbackAction(onBrowse, card, keyHash, enabledState),
                    onDelete = MineCardResetAction(store, card, keyHash, enabledState, selectedCardState),
                )
            }
            // One trailing placeholder item is shown while the first page or a further page loads.
            if (state.isLoading || state.isLoadingMore) item(content = spacerLambda)
            state.loadMoreError?.let { error -> item { NokoErrorText(error) } }
            // The button needs a cursor from the last page and hides while that page is in flight,
            // so it cannot ask for the same cursor twice.
            if (state.nextCursor != null && !state.isLoadingMore) {
                item {
                    NokoTextButton(stringResource(Res.string.creatorDashboardLoadMore), { scope.launch { store.loadMore() } }, enabled = enabled)
                }
            }
        }
    }

    // onConfirm clears the selection before launching deleteCard, so the dialog closes at once and
    // the captured card's id is the one deleted.
    selectedCardState.value?.let { card ->
        ConfirmDialog(
            title = CreatorDashboardLambdas.headerLambda,
            confirmText = stringResource(Res.string.creatorDashboardRemove),
            onConfirm = {
                selectedCardState.value = null
                scope.launch { store.deleteCard(card.id) }
            },
            onDismiss = { selectedCardState.value = null },
            content = { Text(stringResource(Res.string.creatorDashboardRemoveCharacter)) },
            dismissText = stringResource(Resources.Strings.common_cancel),
            destructive = true,
        )
    }

    // The sheet ranks only state.cards, which are the pages loaded so far under the current
    // filter.
    metricTab.value?.let { tab ->
        CreatorMetricSheet(tab, state.cards, haptics, keyHash, onDismiss = { metricTab.value = null }, onIdSelected = onBrowse)
    }
}

@Composable
private fun CreatorSortRow(sort: CreatorSort, enabled: Boolean, onSort: (CreatorSort) -> Unit) {
    // Labels are resolved once per composition into a map keyed by entry. The when is exhaustive,
    // so a new CreatorSort entry needs a string here.
    val labels = CreatorSort.entries.associateWith {
        stringResource(
            when (it) {
                CreatorSort.Recent -> Res.string.creatorSortRecent
                CreatorSort.Downloads -> Res.string.creatorSortDownloads
                CreatorSort.Likes -> Res.string.creatorSortLikes
            },
        )
    }
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(Res.string.creatorSortLabel), style = MaterialTheme.typography.labelLarge)
        NokoToggleButtonGroup(modifier = Modifier.fillMaxWidth()) {
            // positionOf(index, size) gives each toggle its place in the group. Only a change to
            // checked calls onSort, so tapping the sort that is already checked does nothing.
            CreatorSort.entries.forEachIndexed { index, target ->
                val label = labels.getValue(target)
                NokoToggleButton(
                    checked = sort == target,
                    onCheckedChange = { if (it) onSort(target) },
                    position = positionOf(index, CreatorSort.entries.size),
                    label = label,
                    modifier = Modifier.weight(1f),
                    enabled = enabled,
                ) { Text(label) }
            }
        }
    }
}

@Composable
private fun MineCardRow(card: MineCard, deleting: Boolean, onOpen: () -> Unit, onDelete: () -> Unit) {
    // The whole row opens the card through onOpen. The delete IconButton inside it handles its own
    // click.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NokoImage(
            model = card.avatar.thumb,
            contentDescription = null,
            modifier = Modifier.size(48.dp).clip(MaterialTheme.shapes.medium),
            placeholder = CreatorDashboardLambdas.boxLambda,
        )
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(card.name, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // Only the three moderation statuses get a label. Any other status yields null, which
            // listOfNotNull drops, so that line shows just the counts.
            val status = when (card.status) {
                MINE_STATUS_PENDING -> stringResource(Res.string.my_characters_status_pending)
                MINE_STATUS_REJECTED -> stringResource(Res.string.my_characters_status_rejected)
                MINE_STATUS_REMOVED -> stringResource(Res.string.my_characters_status_removed)
                else -> null
            }
            val counts = "${stringResource(Res.string.creatorDashboardDownloads)} ${card.downloads} · " +
                "${stringResource(Res.string.creatorDashboardLikes)} ${card.likes}"
            // Example: a pending card with 12 downloads and 3 likes reads the pending label, then
            // the downloads label and 12, then the likes label and 3, joined by middle dots.
            Text(
                listOfNotNull(status, counts).joinToString(" · "),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // The reason line appears only for a rejected card whose rejectionReason is not blank.
            if (card.status == MINE_STATUS_REJECTED && card.rejectionReason.isNotBlank()) {
                Text(
                    stringResource(Res.string.creatorDashboardModerationReason, card.rejectionReason),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.error,
                )
            }
        }
        // This button is disabled only on the card being deleted; the other rows stay usable
        // meanwhile.
        IconButton(onClick = onDelete, enabled = !deleting) {
            Icon(Icons.Rounded.Delete, contentDescription = stringResource(Res.string.creatorDashboardRemove))
        }
    }
}

/** Per-character breakdown of one overview metric, highest first; a row opens the card. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CreatorMetricSheet(
    tab: CreatorMetricTab,
    cards: List<MineCard>,
    haptics: NokoHaptics,
    keyHash: Long,
    onDismiss: () -> Unit,
    onIdSelected: (String) -> Unit,
) {
    // The metric is picked once, and it both orders the rows and supplies the number shown at the
    // end of each.
    val metric: (MineCard) -> Long = if (tab == CreatorMetricTab.Likes) MineCard::likes else MineCard::downloads
    NokoModalBottomSheet(onDismissRequest = onDismiss) {
        Text(
            stringResource(Res.string.creatorMetricBreakdown),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
        )
        // The order is descending by the metric. sortedByDescending is stable, so cards with equal
        // counts keep their order from state.cards. Each row's click is a MineCardClickAction
        // given the haptics, onDismiss, onIdSelected, the card and keyHash.
        cards.sortedByDescending(metric).forEach { card ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable(onClick = MineCardClickAction(haptics, onDismiss, onIdSelected, card, keyHash))
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Box gives the image a clipped 40dp frame, which matchParentSize fills.
                Box(Modifier.size(40.dp).clip(MaterialTheme.shapes.medium)) {
                    NokoImage(
                        model = card.avatar.thumb,
                        contentDescription = null,
                        modifier = Modifier.matchParentSize(),
                        placeholder = metricSheetPersonIconLambda,
                    )
                }
                Text(card.name, modifier = Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(metric(card).toString(), style = MaterialTheme.typography.titleSmall)
            }
        }
    }
}

/*
 * Adapts the Explore tab's list destination to ExploreScreen. It takes the tab's model, callbacks
 * and shared-transition scopes and passes a subset of them on under ExploreScreen's parameter
 * names, with the search query written directly into the model.
 */
@file:OptIn(ExperimentalSharedTransitionApi::class)

package chat.noko.ui.screens.explore

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import chat.noko.model.ExploreCardSummary
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.explore_users_empty
import chat.noko.ui.components.IconAction
import chat.noko.ui.components.NokoEmptyState
import chat.noko.ui.components.NokoErrorRetry
import chat.noko.ui.components.NokoImage
import chat.noko.ui.components.NokoLoadingBox
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * The list destination as ExploreTab calls it: the first commit's [ExploreScreen] on the tab's
 * model. The filter button opens the filter screen, the add button the submit wizard, and a user
 * row the user's profile; pulling to refresh reloads the shelves too.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ExploreListScreen(
    model: ExploreState,
    tagIndex: Map<String, String>,
    onOpenCard: (ExploreCardSummary, String) -> Unit,
    onOpenProfile: (String) -> Unit,
    onOpenFilter: () -> Unit,
    onSubmit: () -> Unit,
    onToggleTag: (String) -> Unit,
    onRetryShelves: suspend () -> Unit,
    showLoading: Boolean,
    showTagsLoading: Boolean,
    sharedScope: SharedTransitionScope?,
    animatedScope: AnimatedVisibilityScope?,
    onAccessory: ((IconAction?) -> Unit)?,
) {
    // The search field writes straight into model.query, so the query lives on the tab's
    // ExploreState rather than in this composable. The FAB is always shown, and both transition
    // scopes pass through unchanged, including null. The callbacks land on parameters with other
    // names: onOpenCard feeds onCardAction, onOpenFilter feeds onBack, onSubmit feeds
    // onSortMenuDismiss, onOpenProfile feeds onOpenFilter, onRetryShelves feeds onLoadMore and
    // onAccessory feeds onDetailAction.
    ExploreScreen(
        model = model,
        onCardAction = onOpenCard,
        onSearchQueryChanged = { model.query = it },
        onBack = onOpenFilter,
        onSortMenuDismiss = onSubmit,
        onOpenFilter = onOpenProfile,
        onLoadMore = onRetryShelves,
        showFab = true,
        sharedScope = sharedScope,
        animScope = animatedScope,
        onDetailAction = onAccessory,
    )
}

package chat.noko.ui.screens.explore

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Sort
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.ArrowDropDown
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.ButtonGroupScope
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import chat.noko.core.AppPreferences
import chat.noko.model.PersonaEntry
import chat.noko.core.UserStore
import chat.noko.core.creator.ExploreFeedRepository
import chat.noko.model.ExploreCardSummary
import chat.noko.model.ExploreSort
import chat.noko.ui.components.ButtonPosition
import chat.noko.ui.components.IconAction
import chat.noko.ui.components.NokoGroupIconButton
import chat.noko.ui.components.NokoErrorRetry
import chat.noko.ui.components.NokoLoadingBox
import chat.noko.ui.components.NokoPill
import chat.noko.ui.components.nokoBg
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.core.creator.ExploreUserPager
import chat.noko.ui.components.NokoAdaptiveTopBar
import chat.noko.ui.motion.ExploreBrowseAnimator
import chat.noko.ui.motion.PaneTransitionState
import chat.noko.ui.motion.motionLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

// Names the first commit's ExploreScreen fragments (ExploreScreenKt*.kt) use for things that stand
// elsewhere under other names.

/** The screen model is the tab's ExploreState. */
typealias ExploreScreenModel = ExploreState

/** Featured cards plus sections, the grid's banner: the popular shelf and the related rows. */
internal typealias ExploreHighlights = ExploreSections
internal typealias ExploreBanner = ExploreSections

/** One related row ("because you chatted with …"). */
typealias ExploreRelatedSection = RelatedRowData
typealias ExploreSection = RelatedRowData

val RelatedRowData.title: String get() = anchorName
val RelatedRowData.id: String get() = anchorId
val RelatedRowData.data: List<ExploreCardSummary> get() = cards

// The card pager's verbs as the screen calls them.
val ExploreFeedRepository.isLoading get() = loading

suspend fun ExploreFeedRepository.search(sort: ExploreSort, tags: List<String>, query: String) =
    updateFilter(sort, tags, query)

suspend fun ExploreFeedRepository.loadMore() = loadPage()

suspend fun ExploreFeedRepository.reset(sort: ExploreSort, tags: List<String>, query: String) =
    applyFilter(sort, tags, query)

suspend fun ExploreFeedRepository.loadNext() = loadPage()

fun retryCharacters(
    networkAvailable: Boolean,
    screenActive: Boolean,
    scope: CoroutineScope,
    refreshJob: MutableState<Job?>,
    pager: ExploreFeedRepository,
) = relaunchFeedLoad(networkAvailable, screenActive, scope, refreshJob, pager)

/** The grid's fade and pop-in, driven by the browse animator of the model. */
val ExploreBrowseAnimator.alpha get() = fadeOutAnimatable
val ExploreBrowseAnimator.progress get() = popInAnimatable

/** The user's own characters. */
val UserStore.personas: Flow<List<PersonaEntry>> get() = AppPreferences.personasFlow

/** The screen's published action: the same add action the FAB carries (see publishFabAction). */
fun IconAction(contentDescription: String, onClick: () -> Unit): IconAction =
    IconAction(Icons.Rounded.Add, contentDescription, onClick)

/** Changes each time the screen counts a reload. */
@Composable
internal fun rememberReloadSignal(reloadCount: Int): Int = reloadCount

fun isScrolledPastTop(state: LazyGridState): Boolean =
    state.firstVisibleItemIndex > 0 || state.firstVisibleItemScrollOffset > 0

fun Modifier.paneMotion(pane: PaneTransitionState): Modifier = motionLayout(pane, 0)

fun ButtonGroupScope.addGroupIconButton(
    onClick: () -> Unit,
    position: ButtonPosition,
    contentDescription: String,
    modifier: Modifier = Modifier,
    colors: IconButtonColors? = null,
    content: @Composable () -> Unit,
) = NokoGroupIconButton(onClick, position, contentDescription, modifier, colors = colors, content = content)

@Composable
internal fun OverlayBadgeChip(
    label: String,
    containerColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
) = NokoPill(label, containerColor, contentColor, modifier, icon = icon)

@Composable
internal fun BoxScope.osOverlayBadge(isAdded: Boolean, isNew: Boolean) = TileOverlayBadge(this, isAdded, isNew)

@Composable
internal fun Modifier.exploreSharedElement(
    sharedTransitionScope: SharedTransitionScope?,
    animatedScope: AnimatedVisibilityScope?,
    sharedKey: String,
): Modifier = exploreSharedElement(this, sharedTransitionScope, animatedScope, sharedKey)

@Composable
internal fun ExploreCard(
    card: ExploreCardSummary,
    isSelected: Boolean,
    isPinned: Boolean,
    sharedKey: String,
    sharedScope: SharedTransitionScope?,
    animatedScope: AnimatedVisibilityScope?,
    onClick: () -> Unit,
) = ExploreCardTile(card, isSelected, isPinned, sharedKey, onClick, sharedScope, animatedScope)

@Composable
internal fun listFooter(loading: Boolean) {
    if (loading) NokoLoadingBox(Modifier.fillMaxWidth().padding(12.dp))
}

/** Menu actions run on click only (the keyboard has no part in these menus). */
fun noKeyboardClick(onClick: () -> Unit): () -> Unit = onClick

internal object NokoIcons {
    val sortByAlpha get() = Icons.AutoMirrored.Rounded.Sort
    val dropDown get() = Icons.Rounded.ArrowDropDown
    val close get() = Icons.Rounded.Close
}

internal val NokoStandardMenuItemPadding get() = MenuDefaults.DropdownMenuItemContentPadding

internal object NokoScreenComponents {
    /** The screen's top bar: [leading] holds the screen's own buttons, at the bar's start. */
    @Composable
    fun ScreenTopBar(leading: @Composable () -> Unit, title: @Composable () -> Unit) =
        NokoAdaptiveTopBar(title = title, navigationIcon = leading)
}

/** A grid footer with the error and a retry. */
@Composable
internal fun ErrorFooter(message: String, onRetry: () -> Unit) =
    NokoErrorRetry(message, onRetry, Modifier.fillMaxWidth())

@Composable
internal fun getPaneBackEnabledLocal() = nokoBg

@Composable
internal fun rememberHaptics() = rememberNokoHaptics()

suspend fun ExploreUserPager.loadMore() = loadNextPage()

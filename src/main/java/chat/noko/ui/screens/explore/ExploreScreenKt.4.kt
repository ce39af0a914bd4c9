/*
 * Builds the Explore screen's top bar and its floating "new character" button, plus small helpers
 * for effects and grid paging. ExploreTopBar stacks the filter and search toggle buttons over a
 * search field that animates in and out. Both read and write ExploreState through selectedFilters
 * and setSearchText, and share the showSearch flag, which the toggle flips and the animation
 * watches. ExploreFab passes through to ExtendedFab, which draws its own button only when no
 * fabAction callback is given. publishFabAction is the path that hands the add action to that
 * callback instead.
 */
package chat.noko.ui.screens.explore

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.model.limitExploreUserQuery
import chat.noko.shared.strings.ResourceLoader
import chat.noko.ui.components.ButtonPosition
import chat.noko.ui.components.IconAction
import chat.noko.ui.components.NokoSearchField
import chat.noko.ui.components.NokoToggleButtonGroup
import chat.noko.ui.components.trackBounds
import chat.noko.ui.platform.NokoHaptics
import kotlinx.coroutines.Job
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.explore_filter_title
import chat.noko.shared.strings.explore_search_hint
import chat.noko.shared.strings.explore_title
import chat.noko.shared.strings.persona_edit_title_new_character
import chat.noko.shared.strings.picker_search_placeholder

/**
 * Fixed card width in dp, kept beside the grid helpers below.
 */
private val cardWidth = 150.dp
private val cardSpacing = 10.dp

// Publishes the "add" action to the host while the effect is active and clears it on dispose.
private fun DisposableEffectScope.publishFabAction(
    fabAction: (IconAction?) -> Unit,
    label: String,
    onFabClick: State<() -> Unit>,
): DisposableEffectResult {
    // The click lambda reads onFabClick.value only when tapped, so it always runs the latest
    // handler without publishing the action again.
    fabAction(IconAction(Icons.Rounded.Add, label, { onFabClick.value() }))
    // Clearing on dispose means the callback is not left holding an action from a screen that has
    // gone away.
    return onDispose { fabAction(null) }
}

/**
 * Cancels any search job still running when the effect leaves; if no job is pending the value is
 * null and nothing happens.
 */
private fun DisposableEffectScope.cancelPendingSearch(searchJob: MutableState<Job?>): DisposableEffectResult =
    onDispose { searchJob.value?.cancel() }

// True once the last visible item is within six items of the end of the list.
private fun shouldLoadMore(gridState: LazyGridState): Boolean {
    val totalItems = gridState.layoutInfo.totalItemsCount
    // With no visible items the index falls back to -1, so an empty viewport never counts as
    // reaching the end.
    val lastVisibleIndex = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
    // Example: with 40 items the threshold is 34, so a last visible index of 34 returns true and
    // 33 returns false. A list of 5 gives a threshold of -1, so any visible item triggers, while 0
    // items always returns false.
    return totalItems > 0 && lastVisibleIndex >= totalItems - 6
}

/**
 * This checks only the first item's index, so it stays true while item 0 is partly scrolled off.
 */
private fun isAtTop(gridState: LazyGridState): Boolean = gridState.firstVisibleItemIndex == 0

@Suppress("LongMethod", "LongParameterList")
@Composable
private fun TopBarSection(
    isCharacters: Boolean,
    onFilterClick: () -> Unit,
    screenModel: ExploreState,
    showSearch: MutableState<Boolean>,
) = NokoScreenComponents.ScreenTopBar(
    leading = {
        val label = stringResource(Res.string.explore_filter_title)
        val searchLabel = stringResource(
            if (isCharacters) {
                Res.string.explore_search_hint
            } else {
                Res.string.picker_search_placeholder
            },
        )
        val colors = IconButtonDefaults.iconButtonColors(
            containerColor = MaterialTheme.colorScheme.surfaceContainer,
            contentColor = MaterialTheme.colorScheme.onSurface,
        )
        NokoToggleButtonGroup {
            this@NokoToggleButtonGroup.addGroupIconButton(
                onClick = onFilterClick,
                position = ButtonPosition.Leading,
                contentDescription = label,
                modifier = Modifier.trackBounds("explore_filters").size(44.dp),
                colors = colors,
            ) {
                BadgedBox(badge = {
                    if (isCharacters && screenModel.selectedFilters.isNotEmpty()) {
                        Badge()
                    }
                }) {
                    Icon(Icons.Outlined.Tune, contentDescription = label)
                }
            }
            this@NokoToggleButtonGroup.addGroupIconButton(
                onClick = {
                    if (showSearch.value) {
                        showSearch.value = false
                        screenModel.setSearchText("")
                    } else {
                        // Opening leaves any existing text in place.
                        showSearch.value = true
                    }
                },
                position = ButtonPosition.Trailing,
                contentDescription = searchLabel,
                modifier = Modifier.size(44.dp),
                colors = colors,
            ) {
                Icon(
                    if (showSearch.value) Icons.Rounded.Close else Icons.Outlined.Search,
                    contentDescription = searchLabel,
                )
            }
        }
    },
    title = { Text(stringResource(Res.string.explore_title)) },
)

@Suppress("LongParameterList")
@Composable
private fun ExtendedFab(
    showFab: Boolean,
    fabAction: ((IconAction?) -> Unit)?,
    onFabClick: (() -> Unit),
    haptics: NokoHaptics,
    fabExpanded: State<Boolean>,
) {
    // When a fabAction callback is supplied, this button is held back and the action is left to
    // that callback.
    if (showFab && fabAction == null) {
        ExtendedFloatingActionButton(
            text = { Text(stringResource(Res.string.persona_edit_title_new_character)) },
            icon = { Icon(Icons.Rounded.Add, contentDescription = null) },
            onClick = {
                onFabClick()
            },
            expanded = fabExpanded.value,
            shape = CircleShape,
        )
    }
}

@Composable
private fun AnimatedVisibilityScope.SearchField(
    screenModel: ExploreState,
    isCharacters: Boolean,
) {
    NokoSearchField(
        searchText = screenModel.searchText,
        onQueryChange = { value ->
            screenModel.setSearchText(if (isCharacters) value else limitExploreUserQuery(value))
        },
        placeholder = stringResource(
            if (isCharacters) {
                Res.string.explore_search_hint
            } else {
                Res.string.picker_search_placeholder
            },
        ),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp).padding(bottom = 4.dp),
    )
}

private fun removeFilter(
    screenModel: ExploreState,
    filter: String,
) {
    // Builds a new collection without this filter and hands it to setSelectedFilters, rather than
    // changing the current one in place.
    screenModel.setSelectedFilters(screenModel.selectedFilters - filter)
}

// The screen's top bar: the filter and search buttons, with the search field below while open.
@Composable
internal fun ExploreTopBar(
    isCharacters: Boolean,
    onFilterClick: () -> Unit,
    screenModel: ExploreState,
    showSearch: MutableState<Boolean>,
) {
    Column {
        TopBarSection(isCharacters, onFilterClick, screenModel, showSearch)
        // The field's visibility follows showSearch, the same state the search toggle flips.
        AnimatedVisibility(visible = showSearch.value) { SearchField(screenModel, isCharacters) }
    }
}

/**
 * Entry point for the host screen; it forwards every argument unchanged to ExtendedFab.
 */
@Composable
internal fun ExploreFab(
    showFab: Boolean,
    fabAction: ((IconAction?) -> Unit)?,
    onFabClick: () -> Unit,
    haptics: NokoHaptics,
    fabExpanded: State<Boolean>,
) = ExtendedFab(showFab, fabAction, onFabClick, haptics, fabExpanded)

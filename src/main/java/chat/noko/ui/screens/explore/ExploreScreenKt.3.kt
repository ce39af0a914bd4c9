/*
 * Builds the Explore screen's sort control and the row of active tag filters. SortMenuChip keeps a
 * single expanded flag: both halves of a split button set it to true, and the dropdown reads it.
 * Choosing an entry clears the flag and then reports the choice through onSortSelected. SortLabel
 * turns each sort value into a localized string, used both on the button face and in the menu
 * rows. ActiveFiltersRow shows one removable toggle per active tag id, labeled through the
 * supplied name map, and hands that id back to onRemove when tapped.
 */
package chat.noko.ui.screens.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.SplitButtonDefaults
import androidx.compose.material3.SplitButtonLayout
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.explore_sort_popular
import chat.noko.shared.strings.explore_sort_recent
import chat.noko.shared.strings.explore_sort_top
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.explore_action_label
import chat.noko.model.ExploreSort
import chat.noko.ui.components.NokoDropdown
import chat.noko.ui.components.NokoPill
import chat.noko.ui.platform.rememberNokoHaptics

private val CardWidth = 150.dp
private val CardSpacing = 10.dp

/**
 * Thin wrapper that forwards everything to NokoPill, passing the optional labelContent slot
 * through as the pill's icon.
 */
@Composable
private fun TileBadge(
    label: String,
    containerColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    labelContent: (@Composable () -> Unit)? = null,
) {
    NokoPill(
        text = label,
        containerColor = containerColor,
        contentColor = contentColor,
        modifier = modifier,
        icon = labelContent,
    )
}


@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun SortMenuChip(
    sort: ExploreSort,
    onSortSelected: (ExploreSort) -> Unit,
) {
    // remember keeps the open/closed flag across recompositions; the state is local, so the menu
    // starts closed whenever the chip leaves and re-enters composition.
    val expanded = remember { mutableStateOf(false) }
    // Shared by the button face and every menu row, so a given sort always shows the same wording
    // in both places.
    val sortLabel: @Composable (ExploreSort) -> Unit = { value ->
        Text(SortLabel(value))
    }
    // The Recent sort gets muted surface colors, while any other choice uses the standard tonal
    // fill, so a non-Recent sort stands out visually.
    val buttonColors = if (sort != ExploreSort.Recent) {
        ButtonDefaults.filledTonalButtonColors()
    } else {
        ButtonDefaults.filledTonalButtonColors(
            containerColor = MaterialTheme.colorScheme.surfaceContainerLow,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
    val haptics = rememberNokoHaptics()

    // TopStart alignment in the Box anchors the dropdown to the start edge of the split button
    // rather than centering it.
    Box(contentAlignment = Alignment.TopStart) {
        SplitButtonLayout(
            leadingButton = {
                TooltipBox(
                    positionProvider = TooltipDefaults.rememberTooltipPositionProvider(),
                    tooltip = { PlainTooltip { Text(stringResource(Res.string.explore_action_label)) } },
                    state = rememberTooltipState(),
                ) {
                    // Tapping either half only opens the menu; neither half changes the sort by
                    // itself.
                    SplitButtonDefaults.LeadingButton(
                        onClick = noKeyboardClick {
                            haptics.click()
                            expanded.value = true
                        },
                        colors = buttonColors,
                        modifier = Modifier.height(40.dp),
                    ) {
                        Icon(
                            NokoIcons.sortByAlpha,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                        )
                        Spacer(Modifier.width(8.dp))
                        sortLabel(sort)
                    }
                }
            },
            trailingButton = {
                SplitButtonDefaults.TrailingButton(
                    onClick = noKeyboardClick {
                        haptics.click()
                        expanded.value = true
                    },
                    colors = buttonColors,
                    modifier = Modifier.height(40.dp),
                ) {
                    Icon(
                        NokoIcons.dropDown,
                        modifier = Modifier.size(SplitButtonDefaults.TrailingIconSize),
                        contentDescription = null,
                    )
                }
            },
        )

        NokoDropdown(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
        ) {
            // Lists every ExploreSort entry, including the current one, so picking the already
            // active sort still calls onSortSelected.
            ExploreSort.entries.forEach { value ->
                DropdownMenuItem(
                    text = { sortLabel(value) },
                    onClick = noKeyboardClick {
                        haptics.tick()
                        // The menu is closed before the choice is reported, so it is already
                        // dismissed when the caller reacts to the new sort.
                        expanded.value = false
                        onSortSelected(value)
                    },
                    contentPadding = NokoStandardMenuItemPadding,
                )
            }
        }
    }
}

@Composable
internal fun ActiveFiltersRow(
    active: List<String>,
    tagNames: Map<String, String>,
    onRemove: (String) -> Unit,
) {
    // An empty list emits nothing at all, not even the row's bottom padding.
    if (active.isEmpty()) return
    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp),
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The id doubles as the item key, so ids in active must be unique, since LazyRow rejects
        // duplicate keys; keys also keep each toggle tied to its id as others are removed.
        items(active, key = { it }) { id ->
            val label = tagNames[id] ?: id
            // Unknown ids fall back to the raw id: with tagNames {"t1" to "Cats"} and active
            // ["t1", "t2"], the row shows "Cats" and "t2", and tapping either passes its id, not
            // its label, to onRemove.
            RemovableTagButton(label = label) { onRemove(id) }
        }
    }
}

/**
 * Always passes selected = true because every chip here is an active filter, so a tap asks for
 * removal rather than toggling a selection.
 */
@Composable
private fun RemovableTagButton(
    label: String,
    onClick: () -> Unit,
) {
    // The picker toggle, always shown as included, with a leading icon.
    ExploreTagToggle(
        label = label,
        selected = true,
        onClick = onClick,
        trailingLabel = ExploreScreenSingletons.LAMBDA_ROW_CLOSE_ICON,
    )
}

@Composable
private fun SortLabel(sort: ExploreSort): String {
    // The when covers ExploreSort with no else branch, so adding a sort value will not compile
    // until it gets its own string here.
    return stringResource(when (sort) {
        ExploreSort.Recent -> Res.string.explore_sort_recent
        ExploreSort.Popular -> Res.string.explore_sort_popular
        ExploreSort.Top -> Res.string.explore_sort_top
    })
}

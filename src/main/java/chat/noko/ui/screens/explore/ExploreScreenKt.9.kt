/*
 * Builds pieces of the explore screen: a horizontal carousel of tag cards sized to fill the
 * available width, lazy-list chips for quick tag filters, and a split sort button with a dropdown
 * of sort options. The sort controls share one MutableState<Boolean> for the menu's open state,
 * read through readBooleanState and written through writeBooleanState by the small open, close,
 * set and select helpers. Choosing a sort writes false to that state before reporting the choice
 * through onSortChange.
 */
package chat.noko.ui.screens.explore

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowDropDown
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.SplitButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.carousel.HorizontalUncontainedCarousel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import chat.noko.model.ExploreSort
import chat.noko.model.ExploreTag
import chat.noko.shared.strings.Res
import chat.noko.ui.platform.CharacterEditorContext
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.explore_sort_popular
import chat.noko.shared.strings.explore_sort_recent
import chat.noko.shared.strings.explore_sort_top

/**
 * Target card width used only to decide how many cards fit; the width actually drawn is stretched
 * from it.
 */
private val cardWidth = 150.dp
private val cardSpacing = 10.dp

@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@Composable
private fun TagCarousel(tags: List<ExploreTag>, selectedIds: Set<String>, horizontalPadding: Float, otherIds: Set<String>, sectionId: String, carouselState: CarouselState, boxScope: BoxWithConstraintsScope, itemContent: @Composable (() -> Unit), sharedTransitionScope: SharedTransitionScope, animatedVisibilityScope: AnimatedVisibilityScope) {
    val maxWidth = boxScope.maxWidth
    // horizontalPadding is a raw Float turned into dp and removed from both sides.
    val availableWidth = maxWidth - (horizontalPadding * 2.0f).dp
    // Fit as many cards as the width allows (at least one) and stretch them to fill the row.
    val itemCount = ((availableWidth + cardSpacing) / (cardWidth + cardSpacing)).toInt().coerceAtLeast(1)
    // Spreads the leftover width across the cards, e.g. maxWidth 360dp with padding 16 gives
    // 328dp, (328+10)/(150+10) truncates to 2 cards, and each card is (328-10)/2 = 159dp wide.
    val itemWidth = (availableWidth - cardSpacing * (itemCount - 1)) / itemCount
    // The carousel supplies each item's index and its item scope, both handed on to
    // SectionCarouselItem.
    HorizontalUncontainedCarousel(state = carouselState, itemWidth = itemWidth, itemSpacing = cardSpacing) { rowIndex ->
        SectionCarouselItem(tags = tags, selectedIds = selectedIds, otherIds = otherIds, sectionId = sectionId, itemContent = itemContent, sharedTransitionScope = sharedTransitionScope, animatedVisibilityScope = animatedVisibilityScope, scope = this, index = rowIndex)
    }
}

private fun LazyListScope.quickTagItems(tags: List<ExploreTag>, selectedIds: Set<String>, onTagClick: (ExploreTag) -> Unit) {
    // Tag ids serve as lazy-list keys, so they must be unique within tags.
    items(tags, key = { it.id }) { tag ->
        val selected = tag.id in selectedIds
        // A blank label, such as one of only spaces, falls back to showing the tag id.
        TagChip(selected, { onTagClick(tag) }, tag.label.ifBlank { tag.id })
    }
}

private fun openSortMenu(editorContext: CharacterEditorContext, isExpanded: MutableState<Boolean>) {
    writeBooleanState(isExpanded, true)
}

private fun closeSortMenu(isExpanded: MutableState<Boolean>) {
    writeBooleanState(isExpanded, false)
}

private fun setSortMenuExpanded(editorContext: CharacterEditorContext, isExpanded: MutableState<Boolean>, value: Boolean) {
    writeBooleanState(isExpanded, value)
}

/**
 * Writes false to the menu state before passing the chosen sort on.
 */
private fun selectSort(editorContext: CharacterEditorContext, onSortChange: (ExploreSort) -> Unit, sort: ExploreSort, isExpanded: MutableState<Boolean>) {
    writeBooleanState(isExpanded, false)
    onSortChange(sort)
}

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun SortLeadingButton(editorContext: CharacterEditorContext, colors: ButtonColors, isExpanded: MutableState<Boolean>, sortLabel: @Composable ((ExploreSort) -> String), sort: ExploreSort) {
    // Clicking the leading half writes true to the menu state rather than changing the sort
    // itself.
    SplitButtonDefaults.TonalLeadingButton(onClick = { openSortMenu(editorContext, isExpanded) }, colors = colors) {
        Text(sortLabel(sort))
    }
}

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun SortTrailingButton(editorContext: CharacterEditorContext, colors: ButtonColors, isExpanded: MutableState<Boolean>) {
    // The checked state mirrors the shared menu state, and each toggle writes the new value back
    // into it.
    SplitButtonDefaults.TonalTrailingButton(
        checked = readBooleanState(isExpanded),
        onCheckedChange = { setSortMenuExpanded(editorContext, isExpanded, it) },
        colors = colors,
    ) {
        Icon(
            Icons.Rounded.ArrowDropDown,
            contentDescription = null,
            modifier = Modifier.size(SplitButtonDefaults.TrailingIconSize).rotate(if (readBooleanState(isExpanded)) 180.0f else 0.0f),
        )
    }
}

@Composable
private fun ColumnScope.SortMenuItems(editorContext: CharacterEditorContext, onSortChange: (ExploreSort) -> Unit, sortLabel: @Composable ((ExploreSort) -> String), isExpanded: MutableState<Boolean>) {
    // Offers one item per ExploreSort entry, in declaration order.
    for (sort in ExploreSort.entries) {
        DropdownMenuItem(
            text = { Text(sortLabel(sort)) },
            onClick = { selectSort(editorContext, onSortChange, sort, isExpanded) },
        )
    }
}

/**
 * Returns the string unchanged, typed as Any.
 */
private fun stringKey(value: String): Any = value

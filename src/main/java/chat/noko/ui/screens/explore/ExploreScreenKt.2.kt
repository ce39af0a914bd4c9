/*
 * Draws pieces of the explore screen: a titled carousel of card tiles for one section, a status
 * badge for a tile's corner, and a horizontal row of tag filter chips. None of these composables
 * owns selection state. Callers pass the selected id sets and callbacks, and the composables only
 * read those sets and report clicks back up. SectionRow hands each card to ExploreCardTile, along
 * with the section's anchor id and the optional shared-transition scopes. TileOverlayBadge takes
 * the tile's BoxScope so it can align itself inside the caller's Box.
 */
package chat.noko.ui.screens.explore

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.carousel.HorizontalUncontainedCarousel
import androidx.compose.material3.carousel.rememberCarouselState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import chat.noko.model.ExploreCardSummary
import chat.noko.model.ExploreTagCategory
import chat.noko.shared.strings.ResourceLoader
import chat.noko.ui.components.NokoTextButton
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.exploreBadgeAdded
import chat.noko.shared.strings.exploreBadgeNew
import chat.noko.shared.strings.explore_see_all

/** Width of one card in a section carousel. */
private val cardWidth = 150.dp

/** Badge in the top-start corner of a tile: "added" wins over "new"; nothing otherwise. */
@Composable
internal fun TileOverlayBadge(scope: BoxScope, isAdded: Boolean, isNew: Boolean) {
    if (isAdded) {
        // The modifier enters the caller's BoxScope to reach align. Padding is applied after the
        // alignment, so the chip sits 8dp in from the top-start corner. Only the "added" variant
        // passes a leading check icon.
        OverlayBadgeChip(
            stringResource(Res.string.exploreBadgeAdded),
            MaterialTheme.colorScheme.primaryContainer,
            MaterialTheme.colorScheme.onPrimaryContainer,
            with(scope) { Modifier.align(Alignment.TopStart) }.padding(8.dp),
            { Icon(Icons.Filled.Check, contentDescription = null) },
        )
    } else if (isNew) {
        OverlayBadgeChip(
            stringResource(Res.string.exploreBadgeNew),
            MaterialTheme.colorScheme.tertiaryContainer,
            MaterialTheme.colorScheme.onTertiaryContainer,
            with(scope) { Modifier.align(Alignment.TopStart) }.padding(8.dp),
        )
    }
}

/**
 * The opt-in is required because the uncontained carousel is an experimental Material3 API.
 * Clicking a tile calls onCardAction with the card and this row's anchorId.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SectionRow(
    title: String,
    cards: List<ExploreCardSummary>,
    anchorId: String,
    selectedTagIds: Set<String>,
    selectedFilters: Set<String>,
    onCardAction: (ExploreCardSummary, String) -> Unit,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: AnimatedVisibilityScope?,
    onSeeAll: (() -> Unit)? = null,
    itemSpacing: Dp = 0.dp,
) {
    Column {
        // A minimum height of 40dp keeps the header the same height whether or not the see-all
        // button is shown. The title takes the remaining width through weight and is cut to one
        // ellipsized line.
        Row(
            modifier = Modifier.fillMaxWidth().heightIn(min = 40.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
            )
            // The see-all button appears only when a callback is supplied, and the default is
            // none.
            if (onSeeAll != null) {
                NokoTextButton(stringResource(Res.string.explore_see_all), onSeeAll)
            }
        }
        // The item count is read through a lambda, so the carousel follows the current size of
        // cards when the list changes.
        val carouselState = rememberCarouselState(itemCount = { cards.size })
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            // Every item is a fixed 150dp wide. itemSpacing is applied as horizontal content
            // padding at the carousel's two ends, not as a gap between cards, and it defaults to
            // 0dp.
            HorizontalUncontainedCarousel(
                state = carouselState,
                itemWidth = cardWidth,
                contentPadding = PaddingValues(horizontal = itemSpacing),
            ) { index ->
                val card = cards[index]
                // The two flags passed here are whether the card's own id is in selectedTagIds and
                // whether it is in selectedFilters.
                ExploreCardTile(
                    card,
                    card.id in selectedTagIds,
                    card.id in selectedFilters,
                    anchorId,
                    { onCardAction(card, anchorId) },
                    sharedTransitionScope,
                    animatedVisibilityScope,
                )
            }
        }
    }
}

/** Horizontal row of every tag from all categories; hidden when there are none. */
@Composable
private fun QuickTagRow(
    categories: List<ExploreTagCategory>?,
    selectedTagIds: Set<String>,
    onTagToggle: (String) -> Unit,
) {
    // A null list is treated the same as an empty one. The flattened list keeps category order
    // first and then tag order within each category. It is recomputed only when the categories
    // reference changes.
    val tags = remember(categories) { (categories ?: emptyList()).flatMap { it.tags } }
    if (tags.isEmpty()) return
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Items have no explicit key, so they are tracked by position. Each chip's selected state
        // is read from selectedTagIds on every recomposition, and a click only reports the tag id
        // to the caller to toggle.
        items(tags) { tag ->
            FilterChip(
                selected = tag.id in selectedTagIds,
                onClick = { onTagToggle(tag.id) },
                label = { Text(tag.label) },
            )
        }
    }
}

/*
 * Renders the explore feed's horizontal sections, where each section is a carousel of fixed-width
 * card tiles. SectionRow turns a section's card list into carousel items, checks each card's id
 * against the selected and top-badge id sets, and builds a per-section shared-element key.
 * ExploreCardTile then draws the avatar with that key, the overlay badge and a text block, and
 * reports clicks back through a lambda that carries the section title.
 */
package chat.noko.ui.screens.explore

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.carousel.HorizontalUncontainedCarousel
import androidx.compose.material3.carousel.rememberCarouselState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import chat.noko.model.ExploreCardSummary
import chat.noko.ui.components.NokoImage

/**
 * Fixed width of each carousel item. The tile's square avatar takes its height from this width
 * through aspectRatio(1f), so the avatar is 150 by 150.
 */
private val cardWidth = 150.dp

/**
 * A single card tile: a square avatar with badges overlaid on it, above a
 * short text block with the name, a snippet and the like and download
 * counts. The avatar is a shared element keyed by [sharedKey].
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
internal fun ExploreCardTile(
    summary: ExploreCardSummary,
    isSelected: Boolean,
    showTopBadge: Boolean,
    sharedKey: String,
    onCardClick: () -> Unit,
    sharedTransitionScope: SharedTransitionScope?,
    animatedScope: AnimatedVisibilityScope?,
) {
    // The avatar box is clipped with cardShape, so both the image and the overlay badge are cut to
    // that outline.
    val avatarShape = cardShape
    // The heart in the stats row follows the selection flag, so a selected card shows the filled
    // heart whatever its like count.
    val isFavorite = isSelected

    // Surface with onClick makes the whole tile, avatar and text together, one click target.
    Surface(onClick = onCardClick) {
        Column(
            modifier = Modifier,
        ) {
            // Square avatar with the badges overlaid on it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(avatarShape),
                contentAlignment = Alignment.TopStart,
            ) {
                // The image fills the square and gets the shared-element modifier with the scopes
                // as given, which may be null from other callers.
                NokoImage(
                    model = summary.avatar.thumb,
                    contentDescription = summary.name,
                    modifier = Modifier
                        .fillMaxSize()
                        .exploreSharedElement(
                            sharedTransitionScope = sharedTransitionScope,
                            animatedScope = animatedScope,
                            sharedKey = sharedKey,
                        ),
                    placeholder = {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The placeholder and error slots draw the same centred person icon,
                            // so a loading avatar and a failed one look alike.
                            Icon(
                                imageVector = Icons.Outlined.Person,
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.primary,
                            )
                        }
                    },
                    error = {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                imageVector = Icons.Outlined.Person,
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.primary,
                            )
                        }
                    },
                )
                // Drawn after the image in the same Box, so the badge is layered above the avatar.
                // Children without their own alignment sit at the top-left because of TopStart.
                osOverlayBadge(isSelected, showTopBadge)
            }

            // Text block below the avatar: name, snippet and stats.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // A long name is cut to one line with an ellipsis, so every tile's title row stays
                // the same height.
                Text(
                    text = summary.name,
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Tagline, or else the greeting with its placeholders filled in.
                val snippet = remember(summary.tagline, summary.greeting, summary.name) {
                    if (summary.tagline.isNotBlank()) summary.tagline
                    else summary.greeting
                        .replace("{{char}}", summary.name)
                        .replace("{{user}}", "you")
                        .replace("*", "")
                        .replace('\n', ' ')
                        .trim()
                }
                // When both tagline and cleaned greeting are blank, the snippet row is left out
                // and that tile is shorter. When present, minLines and maxLines of 2 fix it at two
                // lines.
                if (snippet.isNotBlank()) {
                    Text(
                        text = snippet,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        minLines = 2,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // Stats: likes and downloads. Liked cards show a filled heart,
                // others show an outline heart.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Filled rounded heart when selected, outline heart otherwise.
                    val heartIcon = if (isFavorite) Icons.Rounded.Favorite else Icons.Outlined.FavoriteBorder
                    // cardBackgroundColor is used only for the filled heart; the outline heart and
                    // all counts use onSurfaceVariant.
                    val heartTint = if (isFavorite) cardBackgroundColor else MaterialTheme.colorScheme.onSurfaceVariant
                    Icon(
                        imageVector = heartIcon,
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = heartTint,
                    )
                    // 2.dp keeps the heart close to its count, and the 8.dp spacer below separates
                    // the likes group from the downloads group.
                    Spacer(Modifier.width(2.dp))
                    Text(
                        text = formatCount(summary.likes),
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Spacer(Modifier.width(8.dp))
                    Icon(
                        imageVector = Icons.Outlined.Download,
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Text(
                        text = formatCount(summary.downloads),
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
    }
}

/**
 * One horizontal section of the explore feed: a carousel of its cards.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
private fun SectionRow(
    section: ExploreSection,
    onTitleClick: () -> Unit,
    selectedIds: Set<String>,
    topBadgeIds: Set<String>,
    onCardClick: (ExploreCardSummary, String) -> Unit,
    onViewMore: () -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedScope: AnimatedVisibilityScope,
) {
    // The carousel reads cards by index from this list, and its item count comes from the same
    // list's size, so every index it asks for exists.
    val cards = section.data
    val sectionTitle = section.title
    // The uncontained carousel lays out each item at cardWidth instead of resizing items to fit
    // the viewport.
    HorizontalUncontainedCarousel(
        state = rememberCarouselState { cards.size },
        itemWidth = cardWidth,
    ) { index ->
        val summary = cards[index]
        // Both flags are plain set lookups by card id, so a card can be selected, top-badged, both
        // or neither.
        val isSelected = selectedIds.contains(summary.id)
        val showTopBadge = topBadgeIds.contains(summary.id)
        // Including the section title keeps keys distinct when one card appears in several
        // sections, e.g. "explore-hero-Trending-42" versus "explore-hero-New-42". Shared-element
        // matching would otherwise see two elements with one key.
        val sharedKey = "explore-hero-$sectionTitle-${summary.id}"
        // The click lambda passes the section title along with the summary, so the receiver gets
        // both values this key was built from.
        ExploreCardTile(
            summary,
            isSelected,
            showTopBadge,
            sharedKey,
            onCardClick = { onCardClick(summary, sectionTitle) },
            sharedTransitionScope = sharedTransitionScope,
            animatedScope = animatedScope,
        )
    }
}

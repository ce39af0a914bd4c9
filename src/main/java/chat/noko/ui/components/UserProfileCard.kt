/*
 * Renders a profile card: a 3:1 banner image with an optional overlay, a circular avatar
 * overlapping the banner's lower edge, then name, bio, a badge section and caller content stacked
 * below. Optional parts are left out when they are null. The badge block appears only when the
 * list has entries. A non-null avatarContent replaces the default avatar, so avatarUrl and the
 * avatar size are then unused, while displayName still shows as text.
 */
package chat.noko.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.ResourceLoader.FontTag
import chat.noko.ui.media.BadgeVisual
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.account_section_badges

/**
 * Pass null for the name or bio to omit those rows; badges is non-null but may be empty.
 */
@Composable
fun UserProfileCard(
    displayName: String?,
    avatarUrl: String?,
    bannerUrl: String?,
    badges: List<String>,
    onBadgeClick: (BadgeVisual) -> Unit,
    modifier: Modifier = Modifier,
    bio: AnnotatedString? = null,
    avatarHighlighted: Boolean = false,
    avatarContent: (@Composable () -> Unit)? = null,
    bannerOverlay: (@Composable BoxScope.() -> Unit)? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // Only reaches AccountAvatar, so a custom avatarContent ignores it.
    val avatarSize = 84
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceContainer,
        ),
    ) {
        // Layers the avatar over the banner column. That column ends in a 44 dp spacer, so
        // aligning the avatar BottomStart puts its bottom on the spacer and lets its upper part
        // hang over the banner.
        Box(modifier = Modifier.fillMaxWidth()) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Height follows width at 3:1, so a 360 dp wide card gets a 120 dp banner. The
                // primary color shows wherever the image does not cover.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(3f)
                        .background(MaterialTheme.colorScheme.primary),
                ) {
                    NokoImage(
                        model = bannerUrl,
                        contentDescription = null,
                        modifier = Modifier.matchParentSize(),
                        error = UserProfileCardLambdas.userProfileTextLambda,
                        loading = UserProfileCardLambdas.userProfileAccentLambda,
                    )
                    // Drawn after the image so it sits on top, and run in BoxScope so the overlay
                    // can align itself inside the banner.
                    bannerOverlay?.invoke(this)
                }
                // Sets how much of the avatar sits below the banner; the rest of the avatar
                // overlaps the banner.
                Spacer(modifier = Modifier.height(44.dp))
            }
            // Clip, then background, then padding gives a 4 dp round ring in the card's own color
            // around the avatar, so it looks cut out of the banner. Reordering these modifiers
            // loses the ring or its round shape.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 16.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surfaceContainer)
                    .padding(4.dp),
            ) {
                if (avatarContent != null) {
                    avatarContent()
                } else {
                    // A null avatarUrl becomes an empty string here.
                    AccountAvatar(
                        imageUrl = avatarUrl.orEmpty(),
                        contentDescription = displayName,
                        size = avatarSize,
                    )
                }
            }
        }
        // Sits below the banner box in the Card, so the 8 dp top padding starts at the spacer's
        // bottom edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            if (displayName != null) {
                Text(
                    text = displayName,
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
            if (bio != null) {
                Text(
                    text = bio,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // The divider, heading and badge row appear together, and only when at least one badge
            // exists.
            if (badges.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                HorizontalDivider()
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(
                        Res.string.account_section_badges,
                    ),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                ProfileBadgeRow(
                    badges = badges,
                    onBadgeClick = onBadgeClick,
                    modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
                )
            }
            // Caller content comes last and runs in this ColumnScope, so it inherits the 4 dp
            // spacing and 16 dp side padding.
            content?.invoke(this)
        }
    }
}

/*
 * Renders a list of raw badge ids as a wrapping row of tappable pills and shows a bottom sheet
 * that describes one chosen badge. ProfileBadgeRow turns the id strings into BadgeVisual values
 * (icon, label, description, tone) and hands the tapped one to onBadgeClick. A caller can keep
 * that value and pass it to BadgeDetailBottomSheet, which shows the sheet only while it is
 * non-null and calls onDismiss so the caller can clear it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Brush
import androidx.compose.material.icons.rounded.Handyman
import androidx.compose.material.icons.rounded.QuestionMark
import androidx.compose.material.icons.rounded.Science
import androidx.compose.material.icons.rounded.VerifiedUser
import androidx.compose.material.icons.rounded.WorkspacePremium
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.Res
import chat.noko.ui.media.BadgeColor
import chat.noko.ui.media.BadgeVisual
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.account_badge_beta_tester
import chat.noko.shared.strings.account_badge_beta_tester_desc
import chat.noko.shared.strings.account_badge_creator
import chat.noko.shared.strings.account_badge_creator_desc
import chat.noko.shared.strings.account_badge_halo
import chat.noko.shared.strings.account_badge_halo_desc
import chat.noko.shared.strings.account_badge_staff
import chat.noko.shared.strings.account_badge_staff_desc
import chat.noko.shared.strings.account_badge_trust_safety
import chat.noko.shared.strings.account_badge_trust_safety_desc
import chat.noko.shared.strings.account_badge_unknown
import chat.noko.shared.strings.account_badge_unknown_desc

/**
 * Pills keep the order of the input list, and a repeated id yields a repeated pill, because the
 * mapping keeps every entry and never removes duplicates.
 */
@Composable
fun ProfileBadgeRow(
    badges: List<String>,
    onBadgeClick: (BadgeVisual) -> Unit,
    modifier: Modifier = Modifier,
    compact: Boolean = false,
) {
    // The mapping runs again only when the badges key stops being equal to the previous one. For
    // example, ["staff", "xyz"] gives a Handyman pill with ERROR tone followed by a question-mark
    // pill with SECONDARY tone.
    val visuals = remember(badges) { badges.toBadgeVisuals() }
    // An empty list emits no layout at all, so the modifier (and any padding it carries) takes up
    // no space.
    if (visuals.isEmpty()) return

    // Pills wrap onto new lines when the width runs out, with an 8dp gap between pills and between
    // lines.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each onClick lambda captures its own badge, so a tap reports the visual of that pill
        // rather than a shared value.
        visuals.forEach { badge ->
            ProfileBadgePill(
                badge = badge,
                compact = compact,
                onClick = { onBadgeClick(badge) },
            )
        }
    }
}

@Composable
private fun ProfileBadgePill(
    badge: BadgeVisual,
    compact: Boolean,
    onClick: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    // This when has no else branch, so it must cover every BadgeColor value. Any new value needs a
    // branch here before the code compiles.
    val (containerColor, contentColor) = when (badge.tone) {
        BadgeColor.PRIMARY -> colorScheme.primaryContainer to colorScheme.onPrimaryContainer
        BadgeColor.SECONDARY -> colorScheme.secondaryContainer to colorScheme.onSecondaryContainer
        BadgeColor.TERTIARY -> colorScheme.tertiaryContainer to colorScheme.onTertiaryContainer
        BadgeColor.ERROR -> colorScheme.errorContainer to colorScheme.onErrorContainer
    }

    // The Surface's onClick makes the whole pill the touch target. CircleShape on a
    // wider-than-tall row draws a stadium outline.
    Surface(
        onClick = onClick,
        shape = CircleShape,
        color = containerColor,
        contentColor = contentColor,
    ) {
        // Compact mode shows the icon alone. The label then becomes the icon's contentDescription,
        // so screen readers still announce the badge name.
        if (compact) {
            // A fixed 38dp box keeps compact pills the same size for every badge, whatever the
            // label length.
            Box(
                modifier = Modifier.size(38.dp),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = badge.icon,
                    contentDescription = stringResource(badge.label),
                    modifier = Modifier.size(20.dp),
                )
            }
        } else {
            Row(
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The contentDescription is null here because the Text next to the icon already
                // carries the label. Describing the icon too would make screen readers read the
                // name twice.
                Icon(
                    imageVector = badge.icon,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                Text(
                    text = stringResource(badge.label),
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}

/**
 * The sheet appears only while badge is non-null. Passing null removes it, and onDismiss fires
 * when the user asks to close it.
 */
@Composable
fun BadgeDetailBottomSheet(
    badge: BadgeVisual?,
    onDismiss: () -> Unit,
) {
    // The sheet state is remembered before the null check, so it keeps the same composition slot
    // whether or not a badge is shown.
    val sheetState = rememberNokoSheetState()
    badge?.let {
        NokoModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
        ) {
            // The non-null value from let is passed on, so the inner sheet never has to deal with
            // null.
            BadgeDetailSheet(badge = it)
        }
    }
}

@Composable
private fun BadgeDetailSheet(badge: BadgeVisual) {
    SheetContentColumn(
        spacing = 12.dp,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon here is always tinted primary and ignores the badge's tone, unlike the pills,
        // which colour by tone.
        Icon(
            imageVector = badge.icon,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        Text(
            text = stringResource(badge.label),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
        )
        // The description string comes from the same BadgeVisual. An unknown id therefore shows
        // the generic unknown-badge description instead of failing.
        Text(
            text = stringResource(badge.description),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}

// Unknown badge ids fall back to a question-mark visual.
private fun List<String>.toBadgeVisuals(): List<BadgeVisual> =
    map { rawBadge ->
        when (rawBadge) {
            "trust_safety" -> BadgeVisual(
                slug = rawBadge,
                icon = Icons.Rounded.VerifiedUser,
                label = Res.string.account_badge_trust_safety,
                description = Res.string.account_badge_trust_safety_desc,
                tone = BadgeColor.PRIMARY,
            )

            "halo" -> BadgeVisual(
                slug = rawBadge,
                icon = Icons.Rounded.WorkspacePremium,
                label = Res.string.account_badge_halo,
                description = Res.string.account_badge_halo_desc,
                tone = BadgeColor.PRIMARY,
            )

            "staff" -> BadgeVisual(
                slug = rawBadge,
                icon = Icons.Rounded.Handyman,
                label = Res.string.account_badge_staff,
                description = Res.string.account_badge_staff_desc,
                tone = BadgeColor.ERROR,
            )

            "creator" -> BadgeVisual(
                slug = rawBadge,
                icon = Icons.Rounded.Brush,
                label = Res.string.account_badge_creator,
                description = Res.string.account_badge_creator_desc,
                tone = BadgeColor.SECONDARY,
            )

            "beta_tester" -> BadgeVisual(
                slug = rawBadge,
                icon = Icons.Rounded.Science,
                label = Res.string.account_badge_beta_tester,
                description = Res.string.account_badge_beta_tester_desc,
                tone = BadgeColor.TERTIARY,
            )

            else -> BadgeVisual(
                slug = rawBadge,
                icon = Icons.Rounded.QuestionMark,
                label = Res.string.account_badge_unknown,
                description = Res.string.account_badge_unknown_desc,
                tone = BadgeColor.SECONDARY,
            )
        }
    }

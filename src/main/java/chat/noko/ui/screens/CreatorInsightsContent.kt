/*
 * Renders the public-interaction parts of a creator dashboard as stateless composables: all data
 * and callbacks come from the caller. CreatorOverview turns CreatorStats into two tappable metric
 * tiles and reports the chosen tab through onPick. CreatorActivitySection shows a 7/30-day toggle
 * and the download activity for the selected period, with activityChangeLabel turning current and
 * previous totals into the trend pill text. CreatorPublishingFilters draws status toggles whose
 * visibility and labels come from statusCount, and CreatorLeadingCharacter shows one card with its
 * share of all downloads. Selections only leave through callbacks (onPick, onSelect, onFilter,
 * onClick), so the caller must pass the new selection back in before the UI reflects it.
 */
@file:OptIn(ExperimentalMaterial3ExpressiveApi::class)

package chat.noko.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.toShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import chat.noko.core.api.CreatorDownloadActivity
import chat.noko.core.api.CreatorInsights
import chat.noko.core.api.CreatorStats
import chat.noko.core.api.CreatorStatusFilter
import chat.noko.core.api.MineCard
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.common_retry
import chat.noko.shared.strings.creator_activity_30_days
import chat.noko.shared.strings.creator_activity_7_days
import chat.noko.shared.strings.creator_activity_decrease
import chat.noko.shared.strings.creator_activity_empty
import chat.noko.shared.strings.creator_activity_increase
import chat.noko.shared.strings.creator_activity_new
import chat.noko.shared.strings.creator_activity_no_change
import chat.noko.shared.strings.creator_activity_previous
import chat.noko.shared.strings.creator_activity_scope
import chat.noko.shared.strings.creator_activity_small_decrease
import chat.noko.ui.components.ButtonPosition
import chat.noko.ui.components.CreatorDownloadChart
import chat.noko.ui.components.NokoErrorText as ErrorText
import chat.noko.ui.components.NokoImage
import chat.noko.ui.components.NokoListGroupItem
import chat.noko.ui.components.NokoLoadingBox
import chat.noko.ui.components.NokoPill
import chat.noko.ui.components.NokoSectionCard
import chat.noko.ui.components.NokoTonalActionButton
import chat.noko.ui.components.NokoToggleButtonGroup
import chat.noko.ui.components.NokoToggleButton as addToggleButton
import chat.noko.ui.components.positionOf
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.theme.applyDisabledAlpha
import org.jetbrains.compose.resources.stringResource
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.creatorActivitySmallIncrease
import chat.noko.shared.strings.creatorActivityTitle
import chat.noko.shared.strings.creatorDashboardDownloads
import chat.noko.shared.strings.creatorDashboardInsights
import chat.noko.shared.strings.creatorDashboardLikes
import chat.noko.shared.strings.creatorDashboardPendingCount
import chat.noko.shared.strings.creatorDashboardRejectedCount
import chat.noko.shared.strings.creatorDashboardRemovedCount
import chat.noko.shared.strings.creatorDashboardScope
import chat.noko.shared.strings.creatorFilterAll
import chat.noko.shared.strings.creatorFilterLive
import chat.noko.shared.strings.creatorLeadingOpen
import chat.noko.shared.strings.creatorLeadingShare
import chat.noko.shared.strings.creatorLeadingTitle
import chat.noko.shared.strings.creatorMetricOpen

// The half of the Creator Dashboard that is about public interaction: the likes/downloads
// overview, published status filters, download activity, and the most-downloaded character.
@Composable
fun CreatorOverview(stats: CreatorStats, enabled: Boolean, canOpen: Boolean, onPick: (CreatorMetricTab) -> Unit) {
    // Each triple holds the tab reported on tap, the localized label and the count, in the fixed
    // order Likes then Downloads; openTemplates below is read by the same index, so both lists
    // must keep this order.
    val metrics =
        listOf(
            Triple(CreatorMetricTab.Likes, stringResource(Res.string.creatorDashboardLikes), stats.likes),
            Triple(CreatorMetricTab.Downloads, stringResource(Res.string.creatorDashboardDownloads), stats.downloads),
        )
    // Each template is formatted with the tile's label and count and becomes that tile's content
    // description, so assistive technology hears the metric and its value as one phrase; mapping
    // over metrics keeps index i aligned with the loop below.
    val openTemplates =
        metrics.map { (_, label, value) ->
            stringResource(Res.string.creatorMetricOpen, label, value)
        }
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            stringResource(Res.string.creatorDashboardInsights),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.semantics { heading() },
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Likes gets the heart icon and every other tab gets the download icon; weight(1f)
            // splits the row evenly between the two tiles.
            metrics.forEachIndexed { index, (tab, label, value) ->
                CreatorMetricTile(
                    icon = if (tab == CreatorMetricTab.Likes) Icons.Rounded.Favorite else Icons.Rounded.Download,
                    label = label,
                    value = value,
                    description = openTemplates[index],
                    enabled = enabled,
                    canOpen = canOpen,
                    onClick = { onPick(tab) },
                    modifier = Modifier.weight(1f),
                )
            }
        }
        // The scope note sits under the tiles and is shown no matter which metrics are enabled.
        Text(
            stringResource(Res.string.creatorDashboardScope),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/**
 * One metric tile is clickable only when both canOpen and enabled are true, and enabled alone
 * controls the dimmed look. A tile can therefore look active while still ignoring taps when
 * canOpen is false.
 */
@Composable
private fun CreatorMetricTile(
    icon: ImageVector,
    label: String,
    value: Long,
    description: String,
    enabled: Boolean,
    canOpen: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same haptics handle survives recomposition; it fires before the caller's
    // onClick.
    val haptics = rememberNokoHaptics()
    // Dimmed only when disabled; shared by the chevron, the label and, in the disabled state, the
    // badge icon, so those parts fade together.
    val tint = MaterialTheme.colorScheme.onSurfaceVariant.applyDisabledAlpha(!enabled)
    NokoListGroupItem(position = ButtonPosition.Single, modifier = modifier) {
        Column(
            modifier =
                Modifier
                    .semantics { this.contentDescription = description }
                    .clickable(enabled = canOpen && enabled, role = Role.Button) {
                        // Reached only while the clickable is enabled, so tiles that cannot open
                        // give no haptic feedback.
                        haptics.tap()
                        onClick()
                    }.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 40dp cookie-shaped badge switches from primaryContainer to
                // surfaceContainerHighest when disabled, and the icon tint below follows the same
                // switch.
                Box(
                    modifier =
                        Modifier
                            .size(40.dp)
                            .clip(MaterialShapes.Cookie4Sided.toShape())
                            .background(
                                if (enabled) {
                                    MaterialTheme.colorScheme.primaryContainer
                                } else {
                                    MaterialTheme.colorScheme.surfaceContainerHighest
                                },
                            ),
                    contentAlignment = Alignment.Center,
                ) {
                    // No content description, because the semantics description on the tile
                    // already names the metric.
                    Icon(
                        icon,
                        null,
                        Modifier.size(20.dp),
                        tint = if (enabled) MaterialTheme.colorScheme.onPrimaryContainer else tint,
                    )
                }
                // The flexible spacer pushes the chevron to the trailing edge whatever the tile
                // width.
                Spacer(Modifier.weight(1f))
                Icon(Icons.AutoMirrored.Rounded.KeyboardArrowRight, null, tint = tint)
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Counts below 10000 are printed as exact digits, so 9999 shows "9999"; 10000 and
                // above go through explore.formatCount instead. Emphasized text is dimmed from the
                // current content color when disabled.
                Text(
                    if (value < 10000) {
                        value.toString()
                    } else {
                        chat.noko.ui.screens.explore
                            .formatCount(value)
                    },
                    style = MaterialTheme.typography.headlineMediumEmphasized,
                    color = LocalContentColor.current.applyDisabledAlpha(!enabled),
                    maxLines = 1,
                )
                // Held to one ellipsized line so the two tiles keep matching heights when a
                // translated label runs long.
                Text(
                    label,
                    style = MaterialTheme.typography.bodyMedium,
                    color = tint,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/**
 * Once shown, the card holds one of three bodies: the activity for the selected period, a loading
 * box, or nothing. The failure message and the scope note are added independently of that choice.
 */
@Composable
fun CreatorActivitySection(
    insights: CreatorInsights?,
    showSection: Boolean,
    selectedDays: Int,
    loading: Boolean,
    failure: String?,
    enabled: Boolean,
    onSelect: (Int) -> Unit,
    onRetry: () -> Unit,
) {
    // When showSection is false, only a single loading tile is drawn and the return skips the card,
    // including the failure text and retry button below.
    if (!showSection) {
        NokoListGroupItem(position = ButtonPosition.Single) {
            NokoLoadingBox(Modifier.fillMaxWidth().padding(24.dp))
        }
        return
    }
    NokoSectionCard {
        Text(
            stringResource(Res.string.creatorActivityTitle),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.semantics { heading() },
        )
        // The Int in each pair is what onSelect receives and what is compared with both
        // selectedDays and activity.days.
        val periods =
            listOf(
                7 to stringResource(Resources.Strings.creator_activity_7_days),
                30 to stringResource(Resources.Strings.creator_activity_30_days),
            )
        NokoToggleButtonGroup(modifier = Modifier.fillMaxWidth()) {
            // onCheckedChange forwards only when a button becomes checked, so tapping the already
            // selected period does nothing and the group acts like radio buttons; positionOf gets
            // each index and the group size.
            periods.forEachIndexed { index, (days, label) ->
                addToggleButton(
                    checked = selectedDays == days,
                    onCheckedChange = { if (it) onSelect(days) },
                    position = positionOf(index, periods.size),
                    label,
                    modifier = Modifier.weight(1f),
                    enabled = enabled,
                ) { Text(label) }
            }
        }
        // Activity for a different period is treated as absent. With selectedDays 30 while
        // insights still hold 7-day data, stats is null, so the loading box shows if loading is
        // true and otherwise no figures appear.
        val stats = insights?.activity?.takeIf { it.days == selectedDays }
        if (stats != null) {
            // Rising needs a strictly higher total; falling needs a strictly lower total and a
            // positive previous total. Every other case, such as 12 against 12, gets the secondary
            // colors, while 5 against 0 counts as rising.
            val rising = stats.total > stats.previousTotal
            val falling = stats.total < stats.previousTotal && stats.previousTotal > 0L
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        stats.total.toString(),
                        style = MaterialTheme.typography.headlineMediumEmphasized,
                        maxLines = 1,
                    )
                    // Formatted with the previous total and the selected day count, so the string
                    // describes the matching earlier period.
                    Text(
                        stringResource(Resources.Strings.creator_activity_previous, stats.previousTotal, selectedDays),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                // The text comes from activityChangeLabel, while the colors below come from the
                // rising and falling flags, so the pill's wording and color are worked out
                // separately.
                val trendLabel = activityChangeLabel(stats)
                val background =
                    when {
                        rising -> MaterialTheme.colorScheme.primaryContainer
                        falling -> MaterialTheme.colorScheme.errorContainer
                        else -> MaterialTheme.colorScheme.secondaryContainer
                    }
                val foreground =
                    when {
                        rising -> MaterialTheme.colorScheme.onPrimaryContainer
                        falling -> MaterialTheme.colorScheme.onErrorContainer
                        else -> MaterialTheme.colorScheme.onSecondaryContainer
                    }
                NokoPill(
                    text = trendLabel,
                    containerColor = background,
                    contentColor = foreground,
                )
            }
            // The chart receives the daily values even when the total is zero; the empty hint is
            // then added beneath it.
            CreatorDownloadChart(stats.daily, enabled = enabled)
            // Shown only when the period total is exactly zero.
            if (stats.total == 0L) {
                Text(
                    stringResource(Resources.Strings.creator_activity_empty),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        } else if (loading) {
            // Appears only when no matching activity exists, so figures already shown stay visible
            // during a reload.
            NokoLoadingBox(Modifier.fillMaxWidth().padding(24.dp))
        }
        // Failure is drawn after whichever body was chosen, so the error and retry can appear
        // together with stale figures or with the loading box; retry follows the enabled flag.
        if (failure != null) {
            ErrorText(failure)
            NokoTonalActionButton(
                text = stringResource(Resources.Strings.common_retry),
                onClick = onRetry,
                enabled = enabled,
                icon = Icons.Rounded.Refresh,
            )
        }
        // The scope note always closes the card, after any failure text.
        Text(
            stringResource(Resources.Strings.creator_activity_scope),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/**
 * Handles a zero previous total first, because the percentage branch divides by it. There 0
 * against 0 reads as no change and any other total reads as new, with no percentage. Equal totals
 * also read as no change.
 */
@Composable
private fun activityChangeLabel(activity: CreatorDownloadActivity): String =
    when {
        activity.previousTotal == 0L -> {
            stringResource(
                if (activity.total == 0L) {
                    Resources.Strings.creator_activity_no_change
                } else {
                    Resources.Strings.creator_activity_new
                },
            )
        }

        activity.total == activity.previousTotal -> {
            stringResource(Resources.Strings.creator_activity_no_change)
        }

        else -> {
            // The magnitude is taken as an absolute value, and the direction is found again by
            // comparing the totals. For example, 30 against 20 gives 50 and 10 against 40 gives
            // 75.
            val percent =
                abs((activity.total - activity.previousTotal).toDouble() / activity.previousTotal * 100.0)
            // Changes under 1% use the small-change strings with no number, so a change of 0.4% is
            // never shown as "0%". For example, 1000 against 1005 gives about 0.5 and uses the
            // small-decrease text.
            if (percent < 1.0) {
                stringResource(
                    if (activity.total > activity.previousTotal) {
                        Res.string.creatorActivitySmallIncrease
                    } else {
                        Resources.Strings.creator_activity_small_decrease
                    },
                )
            } else {
                // At 1% or more the percentage is rounded to a whole number: 101 against 100 gives
                // exactly 1.0 and shows 1, and 40 against 30 gives 33.3 and shows 33.
                stringResource(
                    if (activity.total > activity.previousTotal) {
                        Resources.Strings.creator_activity_increase
                    } else {
                        Resources.Strings.creator_activity_decrease
                    },
                    percent.roundToLong(),
                )
            }
        }
    }

/**
 * Draws status toggles in rows, each labelled with its count, and reports the tapped filter
 * through onFilter without changing any state itself.
 */
@Composable
fun CreatorPublishingFilters(
    stats: CreatorStats,
    filter: CreatorStatusFilter,
    enabled: Boolean,
    onFilter: (CreatorStatusFilter) -> Unit,
) {
    // Keeps the enum order. All and Approved always appear; the other statuses appear only while
    // their count is positive or while they are the selected filter, so the selection never
    // vanishes when its count drops to zero. With pending 0, rejected 2, removed 0 and Pending
    // selected, the list is All, Approved, Pending, Rejected.
    val filters =
        CreatorStatusFilter.entries.filter {
            it == CreatorStatusFilter.All ||
                it == CreatorStatusFilter.Approved ||
                statusCount(it, stats) > 0 ||
                filter == it
        }
    // Every label is formatted with its count, including All and Live, whose strings decide
    // whether the number is shown.
    val statusLabels =
        filters.associateWith {
            stringResource(
                when (it) {
                    CreatorStatusFilter.All -> Res.string.creatorFilterAll
                    CreatorStatusFilter.Approved -> Res.string.creatorFilterLive
                    CreatorStatusFilter.Pending -> Res.string.creatorDashboardPendingCount
                    CreatorStatusFilter.Rejected -> Res.string.creatorDashboardRejectedCount
                    // The when is exhaustive over CreatorStatusFilter, so adding an entry requires
                    // a branch here and in statusCount.
                    CreatorStatusFilter.Removed -> Res.string.creatorDashboardRemovedCount
                },
                statusCount(it, stats),
            )
        }

    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows hold at most three toggles: five visible filters give a row of three and a row of
        // two, and button positions are computed within each row from rowFilters.size.
        filters.chunked(3).forEach { rowFilters ->
            NokoToggleButtonGroup(
                modifier = Modifier.fillMaxWidth(),
            ) {
                rowFilters.forEachIndexed { index, targetFilter ->
                    val label = statusLabels.getValue(targetFilter)
                    // As with the period toggles, only a change to checked is forwarded, so
                    // tapping the active filter does not clear it.
                    addToggleButton(
                        checked = filter == targetFilter,
                        onCheckedChange = {
                            if (it) {
                                onFilter(
                                    targetFilter,
                                )
                            }
                        },
                        position = positionOf(index, rowFilters.size),
                        label,
                        enabled = enabled,
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(label)
                    }
                }
            }
        }
    }
}

/**
 * Maps a filter to its counter in the stats. All reads stats.total directly rather than adding the
 * other counters. The result drives both filter visibility and the label numbers above.
 */
fun statusCount(
    filter: CreatorStatusFilter,
    stats: CreatorStats,
): Long =
    when (filter) {
        CreatorStatusFilter.All -> stats.total
        CreatorStatusFilter.Approved -> stats.approved
        CreatorStatusFilter.Pending -> stats.pending
        CreatorStatusFilter.Rejected -> stats.rejected
        CreatorStatusFilter.Removed -> stats.removed
    }

/**
 * Shows one card with its avatar, name and share of all downloads, and the whole card is clickable
 * only while enabled.
 */
@Composable
fun CreatorLeadingCharacter(
    card: MineCard,
    totalDownloads: Long,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val haptics = rememberNokoHaptics()
    // Passed as onClickLabel so accessibility services announce what a tap does.
    val openLabel = stringResource(Res.string.creatorLeadingOpen)
    NokoListGroupItem(position = ButtonPosition.Single) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable(enabled = enabled, onClickLabel = openLabel, role = Role.Button) {
                        haptics.tap()
                        onClick()
                    }.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                stringResource(Res.string.creatorLeadingTitle),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 48dp clipped thumbnail, with a Person icon as the placeholder; it has no
                // description because the name text sits beside it.
                NokoImage(
                    model = card.avatar.thumb,
                    modifier =
                        Modifier
                            .size(48.dp)
                            .clip(MaterialTheme.shapes.medium),
                    contentDescription = null,
                    placeholder = { Icon(Icons.Rounded.Person, null) },
                )
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // No line limit, so long names wrap in full instead of being cut off.
                    Text(
                        card.name,
                        style = MaterialTheme.typography.titleMedium,
                        maxLines = Int.MAX_VALUE,
                    )
                    // The share appears only when totalDownloads is positive, which keeps the
                    // division defined. It is rounded and clamped to 0..100: 37 of 120 gives 30.8,
                    // shown as 31, and a card count above the total shows 100.
                    if (totalDownloads > 0) {
                        Text(
                            stringResource(
                                Res.string.creatorLeadingShare,
                                (card.downloads.toDouble() / totalDownloads * 100.0)
                                    .roundToInt()
                                    .coerceIn(0, 100),
                            ),
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
                // A decorative chevron; the click label on the column already describes the
                // action.
                Icon(
                    Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                    contentDescription = null,
                )
            }
        }
    }
}

/*
 * Draws a bar chart of per-day download counts in which exactly one day is selected, and that
 * selection drives the header label, the highlighted bar and the accessibility state. Taps,
 * horizontal drags, left/right arrow keys and accessibility progress changes all go through
 * updateSelectedIndex, which clamps the index and does nothing while the chart is disabled. Bar
 * heights are scaled against the largest count in the list, which is also shown as the top axis
 * label.
 */
package chat.noko.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import chat.noko.core.api.CreatorDownloadDay
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.creator_activity_chart
import chat.noko.shared.strings.creator_activity_day
import chat.noko.shared.strings.creator_activity_day_description
import chat.noko.ui.platform.rememberNokoHaptics
import chat.noko.ui.screens.explore.formatCount
import chat.noko.ui.theme.nokoSubtleDividerColor
import kotlin.math.min
import kotlin.math.roundToInt
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources

@Composable
internal fun CreatorDownloadChart(
    days: List<CreatorDownloadDay>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Everything below relies on a non-empty list, for lastIndex, maxOf, first(), last() and
    // days[selectedIndex], so an empty list renders nothing.
    if (days.isEmpty()) return

    // Keyed on days, so passing a new list resets the selection to its last entry instead of
    // keeping an index that might be out of range.
    var selectedIndex by remember(days) {
        mutableIntStateOf(days.lastIndex)
    }
    // The floor of 1 keeps the height division below from dividing by zero when every day has zero
    // downloads; it is converted to Long for formatCount.
    val maximum = remember(days) {
        days.maxOf { day -> day.downloads }
            .coerceAtLeast(1)
            .toLong()
    }
    val haptics = rememberNokoHaptics()
    val chartDescription = stringResource(Resources.Strings.creator_activity_chart)
    // Both strings are rebuilt from the selected day on every recomposition, so changing
    // selectedIndex updates the header text and the accessibility state together.
    val selectedIndexLabel = stringResource(
        Resources.Strings.creator_activity_day,
        days[selectedIndex].date,
        days[selectedIndex].downloads,
    )
    val selectedIndexDescription = stringResource(
        Resources.Strings.creator_activity_day_description,
        days[selectedIndex].date,
        days[selectedIndex].downloads,
    )
    val primaryColor = MaterialTheme.colorScheme.primary
    val secondaryContainer = MaterialTheme.colorScheme.secondaryContainer
    val dividerColor = nokoSubtleDividerColor()
    val shape = MaterialTheme.shapes.extraSmall

    // Clamps any requested index into 0..lastIndex. For example, with 7 days, -1 becomes 0 and 7
    // becomes 6. The state is only written when the value actually changes.
    fun updateSelectedIndex(index: Int) {
        if (!enabled) return
        val nextIndex = index.coerceIn(0, days.lastIndex)
        if (nextIndex != selectedIndex) {
            selectedIndex = nextIndex
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Icon(
                imageVector = Icons.Rounded.Download,
                contentDescription = null,
                tint = primaryColor,
            )
            Text(
                text = selectedIndexLabel,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // This column has the same 144dp height as the canvas, so the weighted spacer pins the
            // maximum label to the bar tops and "0" to the baseline.
            Column(
                modifier = Modifier
                    .height(144.dp)
                    .width(32.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = formatCount(maximum),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Spacer(Modifier.weight(1f))
                Text(
                    text = "0",
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            Canvas(
                modifier = Modifier
                    .weight(1f)
                    .height(144.dp)
                    .semantics {
                        contentDescription = chartDescription
                        stateDescription = selectedIndexDescription
                        // Exposes the selected index as a stepped value. steps counts only the
                        // positions strictly between the ends, so 7 days give the range 0..6 with
                        // 5 steps. A single day gives 0..0 with 0 steps.
                        progressBarRangeInfo = ProgressBarRangeInfo(
                            current = selectedIndex.toFloat(),
                            range = 0f..days.lastIndex.toFloat(),
                            steps = (days.size - 2).coerceAtLeast(0),
                        )
                        if (!enabled) disabled()
                        // Accessibility services may request fractional values, so the value is
                        // rounded to the nearest day. The returned flag reports whether the action
                        // was handled.
                        setProgress { value ->
                            if (enabled) updateSelectedIndex(value.roundToInt())
                            enabled
                        }
                    }
                    .onPreviewKeyEvent { event ->
                        if (!enabled || event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                        // Arrow keys move the selection by one day and report the event as handled
                        // even at either end, where the clamp leaves the index unchanged. Other
                        // keys pass through.
                        when (event.key) {
                            Key.DirectionLeft -> {
                                updateSelectedIndex(selectedIndex - 1)
                                true
                            }
                            Key.DirectionRight -> {
                                updateSelectedIndex(selectedIndex + 1)
                                true
                            }
                            else -> false
                        }
                    }
                    .focusable(enabled = enabled)
                    .pointerInput(days, enabled) {
                        // Maps the tap's x position to a slot by truncation. For example, with a
                        // 700px width and 7 days, a tap at 350px gives 3.5, which becomes index 3.
                        // A tap at exactly the right edge gives 7, which is clamped to 6.
                        detectTapGestures { offset ->
                            updateSelectedIndex((offset.x / size.width * days.size).toInt())
                        }
                    }
                    .pointerInput(days, enabled) {
                        detectHorizontalDragGestures { change, _ ->
                            if (!enabled) return@detectHorizontalDragGestures
                            // Consuming the change stops enclosing gesture handlers from also
                            // acting on this horizontal drag. Positions dragged past either edge
                            // are clamped by updateSelectedIndex.
                            change.consume()
                            updateSelectedIndex((change.position.x / size.width * days.size).toInt())
                        }
                    },
            ) {
                // Baseline along the bottom edge. It is drawn first so that bars paint over it.
                drawLine(
                    color = dividerColor,
                    start = Offset(x = 0f, y = size.height),
                    end = Offset(x = size.width, y = size.height),
                )
                val slotWidth = size.width / days.size
                // The gap is normally 4dp but is capped at a third of a slot on narrow charts. For
                // example, with a 9px slot and 4dp = 10.5px, the gap becomes 3px and the bar 6px.
                val gap = min(4.dp.toPx(), slotWidth / 3f)
                val barWidth = slotWidth - gap
                // Uses the theme shape's top-start corner, resolved against the bar's size, and
                // caps it at half the bar width so the radius never exceeds the bar.
                val cornerRadius = shape.topStart.toPx(Size(barWidth, size.height), this)
                    .coerceAtMost(barWidth / 2f)
                // Days with zero or negative downloads leave their slot empty but keep their
                // position, so taps still line up with the slots.
                days.forEachIndexed { index, day ->
                    if (day.downloads <= 0) return@forEachIndexed
                    // Height is proportional to the maximum. For example, 50 downloads against a
                    // maximum of 200 fills a quarter of the canvas. Subtracting it from the canvas
                    // height makes bars grow upward from the baseline.
                    val height = (day.downloads.toDouble() / maximum * size.height).toFloat()
                    val color = if (index == selectedIndex) primaryColor else secondaryContainer
                    // Offsetting by half the gap centers each bar inside its slot.
                    drawRoundRect(
                        color = color,
                        topLeft = Offset(
                            x = index * slotWidth + gap / 2,
                            y = size.height - height,
                        ),
                        size = Size(width = barWidth, height = height),
                        cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                    )
                }
            }
        }
        // The 40dp start padding equals the 32dp axis column plus the 8dp row spacing, so the
        // first and last dates line up with the canvas edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 40.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = days.first().date,
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Text(
                text = days.last().date,
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/*
 * Draws the account usage card inside a column. With no snapshot it shows a bare meter and returns
 * early. Otherwise it works out a clamped used-to-limit fraction and an over-limit flag, and both
 * drive the meter's fill, its colour flags and its status text. A weekly row with an animated bar
 * follows when a weekly limit exists. A cost and token breakdown follows when a config flag is
 * set. Both paths end with the reset row.
 */
package chat.noko.ui.screens

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DataUsage
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import chat.noko.core.auth.UsageSnapshot
import chat.noko.core.platform.AppConfig
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.common_percent
import chat.noko.ui.components.NokoUsageBar
import chat.noko.ui.components.NokoUsageMeter
import chat.noko.ui.media.CountFormatter
import chat.noko.ui.media.remainingBudget
import chat.noko.ui.motion.MotionConfigLocal
import chat.noko.ui.motion.MotionSpeed
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.getSettingsAccountUsage
import chat.noko.shared.strings.getSettingsAccountUsageSplit
import chat.noko.shared.strings.getSettingsAccountUsageSplitCached
import chat.noko.shared.strings.getSettingsAccountUsageStatusCritical
import chat.noko.shared.strings.getSettingsAccountUsageStatusFull
import chat.noko.shared.strings.getSettingsAccountUsageStatusLow
import chat.noko.shared.strings.getSettingsAccountUsageStatusPlenty
import chat.noko.shared.strings.getSettingsAccountUsageTotal
import chat.noko.shared.strings.getSettingsAccountUsageWeekly

private val PaleLavender = Color(0xFFEDE7FF)
private val SoftLavender = Color(0xFFD8CCFF)

@Composable
internal fun ColumnScope.UsageCard(
    snapshot: UsageSnapshot?,
    indeterminate: Boolean,
    enabled: Boolean,
) {
    if (snapshot == null) {
        // No snapshot: the meter is shown without usage figures.
        NokoUsageMeter(
            icon = Icons.Rounded.DataUsage,
            label = stringResource(Res.string.getSettingsAccountUsage()),
            progress = if (indeterminate) null else 0f,
            reduceMotion = enabled,
        )
        UsageResetRow()
        // Returning here keeps the code below from reading a null snapshot, so the reset row is
        // called on this path too.
        return
    }
    val used = snapshot.usedMicros
    val limit = snapshot.limitMicros
    // A positive limit whose remainingBudget result is under 2_000 counts as over the limit,
    // whatever raw shows.
    val overLimit = limit > 0L && remainingBudget(limit, used, 0L) < 2_000L
    // A zero or negative limit gives 0 and avoids dividing by zero. The fraction is clamped, so
    // used 600 against limit 500 gives 1. Used 450 against 500 gives 0.9.
    val raw = if (limit <= 0L) 0f else (used.toFloat() / limit.toFloat()).coerceIn(0f, 1f)
    // Being over the limit forces a full bar even when raw is below 1.
    val progress = if (overLimit) 1f else raw
    // Order matters: overLimit is tested first so it outranks the thresholds. Those are then
    // tested from high to low, so 0.9 gives Critical, 0.84 gives Low and 0.5 gives Plenty.
    val statusRes = when {
        overLimit -> Res.string.getSettingsAccountUsageStatusFull()
        raw >= 0.9f -> Res.string.getSettingsAccountUsageStatusCritical()
        raw >= 0.8f -> Res.string.getSettingsAccountUsageStatusLow()
        else -> Res.string.getSettingsAccountUsageStatusPlenty()
    }
    NokoUsageMeter(
        icon = Icons.Rounded.DataUsage,
        label = stringResource(Res.string.getSettingsAccountUsage()),
        progress = progress,
        reduceMotion = enabled,
        error = overLimit,
        critical = overLimit || raw >= 0.9f,
        statusText = stringResource(statusRes),
    )
    // The weekly section is skipped unless weeklyLimit is positive, which also keeps the division
    // below from dividing by zero.
    if (snapshot.weeklyLimit > 0L) {
        val weeklyFraction = (snapshot.weeklyUsed.toFloat() / snapshot.weeklyLimit.toFloat()).coerceIn(0f, 1f)
        // A single animated value feeds both the percent text and the bar, so the two move
        // together toward the new fraction.
        val weeklyAnim by animateFloatAsState(
            targetValue = weeklyFraction,
            animationSpec = MotionConfigLocal.current.effectsSpec(MotionSpeed.SLOW),
            label = "weeklyFill",
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(Res.string.getSettingsAccountUsageWeekly()),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // The percentage is cut, not rounded, so an animated value of 0.456 shows 45.
            Text(
                text = stringResource(Resources.Strings.common_percent, (weeklyAnim * 100f).toInt()),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // Progress is passed as a lambda that reads weeklyAnim, not as a fixed number.
        NokoUsageBar(
            progress = { weeklyAnim },
        )
    }
    // Cost and token breakdown, shown only when this platform flag is set.
    if (AppConfig.isOssSafeMode) {
        // The used and limit amounts are the same values that drive the meter above.
        Text(
            text = stringResource(
                Res.string.getSettingsAccountUsageTotal(),
                formatMicrosAsDollars(used),
                formatMicrosAsDollars(limit),
            ),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // The cached variant, with three counts, is used only when cachedTokens is positive. A
        // zero cached count falls back to the input-and-output form.
        val split = if (snapshot.cachedTokens > 0L) {
            stringResource(
                Res.string.getSettingsAccountUsageSplitCached(),
                CountFormatter.format(snapshot.inputTokens),
                CountFormatter.format(snapshot.cachedTokens),
                CountFormatter.format(snapshot.outputTokens),
            )
        } else {
            stringResource(
                Res.string.getSettingsAccountUsageSplit(),
                CountFormatter.format(snapshot.inputTokens),
                CountFormatter.format(snapshot.outputTokens),
            )
        }
        Text(
            text = split,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
    // The card always ends with the reset row, matching the early-return path.
    UsageResetRow()
}

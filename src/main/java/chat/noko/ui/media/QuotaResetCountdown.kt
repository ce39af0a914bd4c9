package chat.noko.ui.media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import chat.noko.core.auth.UsageSnapshot
import chat.noko.shared.strings.Res
import kotlin.time.Clock
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.usage_duration_hours_minutes
import chat.noko.shared.strings.usage_duration_minutes
import chat.noko.shared.strings.usage_resets_in_days_hours
import chat.noko.shared.strings.usage_resets_in_hours_minutes
import chat.noko.shared.strings.usage_resets_in_minutes

/**
 * Live countdown to the next quota reset for the given cadence, as a localized
 * string: days and hours when a day or more is left, otherwise hours and
 * minutes, or only minutes under an hour.
 */
@Composable
internal fun rememberQuotaResetCountdown(kind: ResetCadence = ResetCadence.WINDOW): String {
    val secondsLeft = rememberQuotaResetSeconds(kind)
    // Example: 90,000 seconds gives 1 day, leaving 3,600 seconds, so 1 hour. Minutes are dropped
    // at this scale.
    val days = (secondsLeft / 86_400L).toInt()
    if (days > 0) {
        val hours = ((secondsLeft % 86_400L) / 3_600L).toInt()
        return stringResource(Res.string.usage_resets_in_days_hours, days, hours)
    }
    val (hours, minutes) = splitHoursMinutes(secondsLeft)
    return if (hours > 0) {
        stringResource(Res.string.usage_resets_in_hours_minutes, hours, minutes)
    } else {
        stringResource(Res.string.usage_resets_in_minutes, minutes)
    }
}

/**
 * Time left in the current usage window as a localized duration of hours and
 * minutes, or only minutes under an hour.
 */
@Composable
internal fun rememberQuotaResetDuration(): String {
    val (hours, minutes) = splitHoursMinutes(rememberQuotaResetSeconds(ResetCadence.WINDOW))
    return if (hours > 0) {
        stringResource(Res.string.usage_duration_hours_minutes, hours, minutes)
    } else {
        stringResource(Res.string.usage_duration_minutes, minutes)
    }
}

/** Observes the live seconds-until-reset for the given cadence, ticking every 30s. */
@Composable
private fun rememberQuotaResetSeconds(kind: ResetCadence): Long {
    // Seeded with the current time so the first frame shows a real value instead of waiting for
    // the first tick.
    val nowMillis = remember { mutableStateOf(Clock.System.now().toEpochMilliseconds()) }
    // Keyed on Unit, the loop starts once and is cancelled when this leaves composition.
    LaunchedEffect(Unit) {
        while (true) {
            // A 30-second tick keeps the minute display at most half a minute behind.
            delay(30_000)
            nowMillis.value = Clock.System.now().toEpochMilliseconds()
        }
    }
    return when (kind) {
        // Cycles are 5 hours and 7 days long and aligned to the Unix epoch, so the boundaries
        // depend only on wall-clock time.
        ResetCadence.WINDOW -> remainingInPeriod(nowMillis.value, 18_000L)
        ResetCadence.WEEKLY -> remainingInPeriod(nowMillis.value, 604_800L)
    }
}

/**
 * Seconds remaining in the current [periodSeconds]-long reset cycle given the current
 * wall time in milliseconds: how far we are into the cycle is the epoch-seconds
 * modulo the period, so the remaining time is the period minus that, floored at
 * zero (right after a reset boundary it reads the full period until the next).
 */
private fun remainingInPeriod(nowMillis: Long, periodSeconds: Long): Long =
    (periodSeconds - (nowMillis / 1_000L) % periodSeconds).coerceAtLeast(0)

/**
 * Seconds elapsed from [start] to [now], floored at zero, plus [startedAgoSecs].
 */
internal fun resetOffset(now: Long, start: Long, startedAgoSecs: Long): Long =
    ((now - start).coerceAtLeast(0) + startedAgoSecs)

/** Seconds until the usage window resets. */
internal fun windowSeconds(snapshot: UsageSnapshot): Long =
    resetOffset(snapshot.windowResetAt, snapshot.windowStartAt, snapshot.startedAgoSecs)

/** Seconds until the weekly limit resets. */
internal fun weeklySeconds(snapshot: UsageSnapshot): Long =
    resetOffset(snapshot.weeklyResetAt, snapshot.weeklyStartAt, snapshot.startedAgoSecs)

private fun splitHoursMinutes(seconds: Long): Pair<Int, Int> {
    val hours = (seconds / 3_600L).toInt()
    // Minutes never read zero, so 59 seconds left shows as 1 minute.
    val minutes = ((seconds % 3_600L) / 60L).toInt().coerceAtLeast(1)
    return hours to minutes
}

/** Budget left of [limit] after [used] and [reserved], floored at zero (all in micro-dollars). */
internal fun remainingBudget(limit: Long, used: Long, reserved: Long): Long =
    (limit - used - reserved).coerceAtLeast(0)

// The wire gives each period's end in Unix seconds; the time left counts from now.
private val UsageSnapshot.windowResetAt: Long get() = window_ends_at_unix
private val UsageSnapshot.weeklyResetAt: Long get() = week_ends_at_unix
private val UsageSnapshot.windowStartAt: Long get() = Clock.System.now().epochSeconds
private val UsageSnapshot.weeklyStartAt: Long get() = Clock.System.now().epochSeconds
private val UsageSnapshot.startedAgoSecs: Long get() = 0L

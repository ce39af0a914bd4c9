package chat.noko.ui.screens.explore

import kotlin.time.Duration.Companion.days
import kotlin.time.Instant

// Abbreviates large counts: millions as "M" and thousands as "k"; smaller values
// pass through unchanged.
internal fun formatCount(count: Long): String = when {
    // 999_999 falls to the "k" branch and shows as "999k", never "1000k".
    count >= 1_000_000 -> formatScaled(count, 1_000_000, "M")
    count >= 1_000 -> formatScaled(count, 1_000, "k")
    else -> count.toString()
}

// True when `now - value` is under seven days. A value that does not parse as an
// ISO-8601 instant counts as not recent.
internal fun isWithinWeek(value: String, now: Instant): Boolean {
    val parsed = runCatching { Instant.parse(value) }.getOrNull() ?: return false
    return (now - parsed) < 7.days
}

// One decimal place, dropped when it is zero or once the whole part has two digits.
private fun formatScaled(value: Long, divisor: Long, suffix: String): String {
    // Integer math truncates rather than rounds. For example, 1_250_000 gives scaled 12, shown as
    // "1.2M", and 15_500 gives 155, shown as "15k".
    val scaled = value * 10 / divisor
    val whole = scaled / 10
    val decimal = scaled % 10
    return if (decimal == 0L || whole >= 10) "$whole$suffix" else "$whole.$decimal$suffix"
}

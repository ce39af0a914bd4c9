/*
 * Abbreviates counts with truncation, not rounding: 1,000 gives 1.0K, 1,234 gives 1.2K, 12,345
 * gives 12K and 2,560,000 gives 2.5M.
 */
package chat.noko.ui.media

object CountFormatter {

    internal fun format(count: Long): String = when {
        count >= 1_000_000L -> "${(count / 1_000_000.0 * 10.0).toInt() / 10.0}M"
        count >= 10_000L -> "${count / 1_000L}K"
        count >= 1_000L -> "${(count / 1_000.0 * 10.0).toInt() / 10.0}K"
        else -> count.toString()
    }
}

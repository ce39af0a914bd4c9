/*
 * Pairs a used amount with a budget and derives their ratio.
 */
package chat.noko.core

import kotlin.ranges.coerceIn

data class ContextUsage(
    val used: Long,
    val budget: Long,
) {
    val usageFraction: Float
        get() = if (budget <= 0L) {
            0f
        } else {
            (used.toFloat() / budget.toFloat()).coerceIn(0f, 1f)
        }
}

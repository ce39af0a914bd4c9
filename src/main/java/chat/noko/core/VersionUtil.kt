/*
 * Shared helpers for the update checker: its JSON instance, its one-hour refetch interval, and a
 * numeric comparison of dot-separated versions.
 */
package chat.noko.core

import chat.noko.model.NokoJson
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object VersionUtil {
    val json = NokoJson

    val oneHour = 1.toDuration(DurationUnit.HOURS)

    fun compareVersions(
        left: String,
        right: String,
    ): Int {
        val leftParts = left.parseVersionParts()
        val rightParts = right.parseVersionParts()
        // Missing parts count as 0, so 1.2 equals 1.2.0; parts compare as integers, so 1.10
        // against 1.9 gives a positive result.
        val size = maxOf(leftParts.size, rightParts.size)
        repeat(size) { index ->
            val leftValue = leftParts.getOrNull(index) ?: 0
            val rightValue = rightParts.getOrNull(index) ?: 0
            val diff = leftValue.compareTo(rightValue)
            if (diff != 0) return diff
        }
        return 0
    }

    // Only the leading digits of each part count; anything unparsable becomes 0.
    private fun String.parseVersionParts(): List<Int> =
        split('.').map { part ->
            part
                .takeWhile { it.isDigit() }
                .toIntOrNull() ?: 0
        }
}

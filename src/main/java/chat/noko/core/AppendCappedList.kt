/*
 * Suspend edit block that merges one entry into the comma-separated activityDays preference; a
 * missing key or blank pieces count as no entries.
 */
package chat.noko.core

import androidx.datastore.preferences.core.MutablePreferences

internal class AppendCappedList(private val value: String) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(receiver: MutablePreferences) {
        val existing = receiver[AppPreferences.activityDays]
            ?.split(',')
            ?.filter { it.isNotBlank() }
            ?: emptyList()
        // Adds the value once and keeps only the last 30 entries after sorting.
        if (value !in existing) {
            // Sorting uses plain string order, so takeLast keeps the 30 greatest entries.
            val updated = (existing + value).sorted().takeLast(30).joinToString(",")
            receiver[AppPreferences.activityDays] = updated
        }
    }
}

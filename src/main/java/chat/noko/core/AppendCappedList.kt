package chat.noko.core

import androidx.b.b.a.c_2
import androidx.b.b.a.g

internal class AppendCappedList(private val value: String) : suspend (c_2) -> Unit {
    override suspend operator fun invoke(receiver: c_2) {
        // Null or blank stored text gives an empty list; blank comma-separated entries are
        // dropped.
        val existing = (receiver as g).a(AppPreferences.activityDays)
            ?.split(',')
            ?.filter { it.isNotBlank() }
            ?: emptyList()
        // Adds the value once and keeps only the last 30 entries after sorting.
        if (value !in existing) {
            // Strings sort lexically: with 30 stored, a new value sorting first is dropped at
            // once.
            val updated = (existing + value).sorted().takeLast(30).joinToString(",")
            receiver.a(AppPreferences.activityDays, updated)
        }
    }
}

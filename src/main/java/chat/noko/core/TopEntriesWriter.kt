/*
 * Merges one model's cost into a comma-separated id:cost list and keeps the eight highest costs,
 * highest first, so even the new entry is dropped when eight others cost more.
 */
package chat.noko.core

import androidx.b.b.a.c_2
import androidx.b.b.a.g

internal suspend fun TopEntriesWriter(receiver: c_2, modelId: String, costMicros: Long) {
    val current = parseLongMap(instance, (receiver as g).a(getCostMapKey())).toMutableMap()
    current[modelId] = costMicros
    receiver.a(
        getCostMapKey(),
        current.entries.sortedByDescending { it.value }.take(8).joinToString(",") { "${it.key}:${it.value}" },
    )
}

/*
 * Turns each incoming value into the Boolean from a(flagKey), and emits true when that lookup
 * returns null.
 */
package chat.noko.core

import kotlinx.coroutines.flow.FlowCollector

internal class DefaultTrueCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<androidx.b.b.a.g> {
    override suspend fun emit(value: androidx.b.b.a.g) {
        downstream.emit(value.a(flagKey) ?: true)
    }
}

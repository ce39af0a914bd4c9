/*
 * Emits a(flagKeyW2) downstream for each incoming value, and substitutes true whenever that lookup
 * returns null.
 */
package chat.noko.core

import kotlinx.coroutines.flow.FlowCollector

internal class DefaultTrueCollector2(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<androidx.b.b.a.g> {
    override suspend fun emit(value: androidx.b.b.a.g) {
        downstream.emit(value.a(flagKeyW2) ?: true)
    }
}

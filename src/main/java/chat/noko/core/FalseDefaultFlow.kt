/*
 * Adapts an untyped flow into a Boolean flow, and every collect starts its own upstream
 * collection.
 */
package chat.noko.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FalseDefaultFlow(private val upstream: Flow<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FalseDefaultCollector(collector))
    }
}

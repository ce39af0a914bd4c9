/*
 * Wraps a flow of String-to-Long maps so that each collection passes the upstream maps through a
 * StringLongMapCollector.
 */
package chat.noko.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringLongMapFlow(private val upstream: Flow<Map<String, Long>>) : Flow<Map<String, Long>> {
    override suspend fun collect(collector: FlowCollector<Map<String, Long>>) {
        upstream.collect(StringLongMapCollector(collector))
    }
}

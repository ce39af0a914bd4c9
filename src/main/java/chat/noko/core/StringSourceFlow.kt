package chat.noko.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A lazy, cold flow that collects [source] and emits the String value stored under [AppPreferences.getFlagKeyF]. */
class StringSourceFlow(private val source: Flow<Any?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call subscribes to source anew; nothing is shared between collectors.
        source.collect(KeyedEmitter(collector))
    }
}

package chat.noko.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// -- Language --
/** Wrapper that maps Preferences to a String value via AppPreferences keys */
@Suppress("UNCHECKED_CAST")
class TextFlowWrapper(
    private val upstream: Flow<Any?>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Every collector starts its own upstream collection, emitting one language string per
        // snapshot.
        upstream.collect(TextFlowCollector(collector))
    }
}

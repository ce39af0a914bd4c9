package chat.noko.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps a Preferences flow to the dynamic color flag */
@Suppress("UNCHECKED_CAST")
class BooleanFlowWrapper(
    private val upstream: Flow<Any?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts its own upstream collection; nothing is shared between collectors.
        upstream.collect(BooleanFlowCollector(collector))
    }
}

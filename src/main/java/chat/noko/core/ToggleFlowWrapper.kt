package chat.noko.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Wrapper that extracts the toggle preference with schema v1 gating */
@Suppress("UNCHECKED_CAST")
class ToggleFlowWrapper(
    private val upstream: Flow<Any?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Unlike the other wrappers, this one can skip snapshots, so collectors may receive
        // nothing.
        upstream.collect(ToggleFlowCollector(collector))
    }
}

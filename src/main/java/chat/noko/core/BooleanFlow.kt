package chat.noko.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A lazy, cold flow that collects [source] and emits the Boolean value stored under [AppPreferences.getAmoledMode], defaulting to false when absent. */
class BooleanFlow(private val source: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits once per source emission, so repeated identical values are forwarded again.
        source.collect(BooleanEmitter(collector))
    }
}

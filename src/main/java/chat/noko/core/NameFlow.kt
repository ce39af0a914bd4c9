package chat.noko.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A lazy, cold flow that collects [source] and emits the String value stored under [AppPreferences.getUpdateDismissedVersion], or "" when the key is absent. */
class NameFlow(private val source: Flow<Any?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call starts a fresh collection of source, one emission per upstream value.
        source.collect(NameEmitter(collector))
    }
}

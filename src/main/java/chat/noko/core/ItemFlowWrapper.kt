package chat.noko.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps a Preferences flow to the selected theme mode */
@Suppress("UNCHECKED_CAST")
class ItemFlowWrapper(
    private val upstream: Flow<Any?>,
) : Flow<ThemeMode> {
    override suspend fun collect(collector: FlowCollector<ThemeMode>) {
        // Every collector runs its own upstream collection, getting one theme per snapshot.
        upstream.collect(ItemFlowCollector(collector))
    }
}

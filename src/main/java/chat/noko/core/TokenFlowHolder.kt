/*
 * Cold String flow that derives the character-picker sort from a Preferences flow. Each collect
 * subscribes to upstream afresh through RecentChatCollector.
 */
package chat.noko.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TokenFlowHolder(private val upstream: Flow<androidx.datastore.preferences.core.Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(RecentChatCollector(collector))
    }
}

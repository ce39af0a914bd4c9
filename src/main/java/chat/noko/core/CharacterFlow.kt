/*
 * Cold Flow of CHARACTER-only lists: each collect wraps the caller's collector in a new
 * CharacterFilterCollector and collects upstream through it, suspending until upstream ends.
 */
package chat.noko.core

import chat.noko.model.PersonaEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CharacterFlow(private val upstream: Flow<List<PersonaEntry>>) : Flow<List<PersonaEntry>> {
    override suspend fun collect(collector: FlowCollector<List<PersonaEntry>>) {

        val firstNode = CharacterFilterCollector<List<PersonaEntry>>(collector)

        upstream.collect(firstNode)
    }
}

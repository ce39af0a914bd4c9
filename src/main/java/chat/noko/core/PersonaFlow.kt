/*
 * Cold Flow of PERSONA-only lists: each collect wraps the caller's collector in a new
 * PersonaFilterCollector and collects upstream through it, suspending until upstream ends.
 */
package chat.noko.core

import chat.noko.model.PersonaEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PersonaFlow(private val upstream: Flow<List<PersonaEntry>>) : Flow<List<PersonaEntry>> {
    override suspend fun collect(collector: FlowCollector<List<PersonaEntry>>) {

        val firstNode = PersonaFilterCollector<List<PersonaEntry>>(collector)

        upstream.collect(firstNode)
    }
}

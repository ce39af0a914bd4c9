/*
 * Passes on only the entries whose type is PersonaType.PERSONA.
 */
package chat.noko.core

import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import kotlinx.coroutines.flow.FlowCollector

class PersonaFilterCollector<T>(private val downstream: FlowCollector<List<PersonaEntry>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {

        // filter keeps the original order and builds a new list; if there are no matches, an empty
        // list is still emitted.
        val filteredPersonas = (value as List<PersonaEntry>).filter { item ->
            item.type == PersonaType.PERSONA
        }

        downstream.emit(filteredPersonas)
    }
}

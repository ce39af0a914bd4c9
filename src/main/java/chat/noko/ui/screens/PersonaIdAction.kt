/*
 * Builds a no-argument action that hands the entry's id to onId.
 */
package chat.noko.ui.screens

import chat.noko.model.PersonaEntry

internal fun personaIdAction(onId: (String) -> Unit, entry: PersonaEntry): () -> Unit =
    { onId(entry.id) }

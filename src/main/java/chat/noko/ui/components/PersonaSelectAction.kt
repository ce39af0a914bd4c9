package chat.noko.ui.components

import chat.noko.model.PersonaEntry

/**
 * Wraps onSelect as a no-argument action that passes the captured entry's id.
 */
private class PersonaSelectAction(
    private val onSelect: (String) -> Unit,
    private val entry: PersonaEntry,
) : () -> Unit {

    override fun invoke() {
        onSelect(entry.id)
    }
}

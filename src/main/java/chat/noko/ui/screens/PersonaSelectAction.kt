/*
 * Builds a no-argument click action that passes the entry's id to onSelect.
 */
package chat.noko.ui.screens

import chat.noko.model.PersonaEntry
import chat.noko.ui.platform.NokoHaptics

internal fun personaSelectAction(platform: NokoHaptics, onSelect: (String) -> Unit, entry: PersonaEntry): () -> Unit =
    {
        onSelect(entry.id)
    }

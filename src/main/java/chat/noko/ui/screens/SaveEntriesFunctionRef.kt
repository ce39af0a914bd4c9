package chat.noko.ui.screens

import chat.noko.core.AppPreferences
import chat.noko.model.PersonaEntry

/**
 * Wraps AppPreferences.replacePersonas as a suspend callable taking the whole persona list.
 */
private class SaveEntriesFunctionRef(
    private val receiver: AppPreferences,
) {
    suspend operator fun invoke(personas: List<PersonaEntry>) = receiver.replacePersonas(personas)
}

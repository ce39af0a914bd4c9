/*
 * Keeps a saved persona and an optional unsaved draft as Compose state, with reads preferring the
 * draft; save pushes the active entry into the media panel, promotes it to saved, clears the
 * draft, then calls onSaved.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.mutableStateOf

import chat.noko.model.PersonaEntry
import chat.noko.ui.components.CharacterMediaDraft
import chat.noko.ui.components.toMediaDraftSnapshot

internal class PersonaEditorState(
    initial: PersonaEntry?,
) {
    private val currentEntry = mutableStateOf(initial)
    private val draftEntry = mutableStateOf<PersonaEntry?>(null)
    val savedEntry: PersonaEntry? get() = currentEntry.value
    val activeEntry: PersonaEntry? get() = draftEntry.value ?: currentEntry.value

    fun setEntry(entry: PersonaEntry) { draftEntry.value = entry }

    fun save(panel: CharacterMediaDraft, onSaved: (PersonaEntry) -> Unit) {
        // Throws IllegalStateException when there is neither a draft nor a saved entry.
        val entry = checkNotNull(activeEntry)
        panel.applyCompleted(entry.toMediaDraftSnapshot())
        currentEntry.value = entry
        draftEntry.value = null
        onSaved(entry)
    }
}

/*
 * Builds a persona from the trimmed name and description fields, persists it through persistEntry,
 * then finishes through confirmAndSave. savingState is reset when persisting fails, on
 * cancellation, and after confirmation. A failed step sets errorState to fallbackText, and a
 * confirmed save calls onDismiss.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.MutableState

import chat.noko.model.PersonaEntry
import chat.noko.model.PersonaType
import chat.noko.ui.components.CharacterMediaDraft
import chat.noko.ui.components.CharacterMediaDraftUtils

import java.util.concurrent.CancellationException

import kotlin.time.Clock

private class SavePersonaLambda(
    private val panel: CharacterMediaDraft,
    private val personaName: String,
    private val editor: PersonaEditorState,
    private val fallbackText: String,
    private val onSaved: (PersonaEntry) -> Unit,
    private val onDismiss: () -> Unit,
    private val nameState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val savingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
) {
    suspend operator fun invoke() {
        // While the panel is finalizing, building and persisting are skipped and only confirmation
        // runs.
        if (!panel.isFinalizing) {
            val persona = PersonaEntry(
                stateId = personaName,
                type = PersonaType.PERSONA,
                name = nameState.value.trim(),
                description = descriptionState.value.trim(),
                avatarFileName = panel.avatarOwnership?.let {
                    CharacterMediaDraftUtils.fileNameOf(it)
                },
                createdAt = editor.savedEntry?.createdAt ?: Clock.System.now().toEpochMilliseconds(),
                origin = editor.savedEntry?.origin ?: "local",
            )
            val persisted = try {
                persistEntry(editor, panel, persona)
            } catch (e: CancellationException) {
                // The saving flag is cleared before rethrowing, so the cancellation still
                // propagates.
                savingState.value = false
                throw e
            }
            if (!persisted) {
                savingState.value = false
                errorState.value = fallbackText
                return
            }
        }
        val saved = confirmAndSave(editor, panel, onSaved)
        savingState.value = false
        if (saved) onDismiss()
        else errorState.value = fallbackText
    }
}

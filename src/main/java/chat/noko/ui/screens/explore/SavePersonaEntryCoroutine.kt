/*
 * Writes one persona entry on the Default dispatcher. Only when that write returns SUCCESS does
 * the draft forget each staged asset. A refused write throws IllegalStateException and leaves the
 * assets staged.
 */
package chat.noko.ui.screens.explore

import chat.noko.core.AppPreferences
import chat.noko.core.EntryWriteResult
import chat.noko.core.StagedAsset
import chat.noko.model.PersonaEntry
import chat.noko.ui.components.CharacterMediaDraft
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Persists the entry and, once it was accepted, releases its staged assets from the draft.
 */
internal class SavePersonaEntryCoroutine(
    private val entry: PersonaEntry,
    private val stagedAssets: List<StagedAsset>,
    private val draft: CharacterMediaDraft,
) {
    suspend fun run(scope: CoroutineScope) {
        // Throws CancellationException before any work if the calling coroutine is already
        // cancelled.
        coroutineContext.ensureActive()
        withContext(Dispatchers.Default) {
            check(AppPreferences.upsertPersona(entry) == EntryWriteResult.SUCCESS) {
                "Character persistence was refused"
            }
            // Runs only after the check has passed. An empty list forgets nothing.
            stagedAssets.forEach { asset -> draft.forgetStagedAsset(asset) }
        }
    }
}

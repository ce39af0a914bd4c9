/*
 * Returns false when pruning unused borrowed media from the panel returns false; otherwise returns
 * isNameAvailable for the wallpaper file name, which is null when persona is null.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.MutableState

import chat.noko.model.PersonaEntry
import chat.noko.ui.components.CharacterMediaDraft
import chat.noko.ui.components.CharacterMediaDraftUtils

private class WallpaperCheckLambda(
    private val panel: CharacterMediaDraft,
    private val persona: PersonaEntry?,
    private val flagState: MutableState<Boolean>,
) {
    suspend operator fun invoke(): Boolean = if (!CharacterMediaDraftUtils.pruneUnusedBorrowed(panel)) false
        else isNameAvailable(flagState, persona?.wallpaperFileName)
}

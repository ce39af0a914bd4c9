/*
 * Builds a no-argument action that passes the draft's text, read when invoked.
 */
package chat.noko.ui.screens

import chat.noko.ui.components.CharacterAuthoringDraft

internal fun draftTextAction(
    onValue: (String) -> Unit,
    draft: CharacterAuthoringDraft,
): () -> Unit =
    { onValue(draft.draftText()) }

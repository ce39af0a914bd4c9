/*
 * Wraps discardStagedAssets on one CharacterMediaDraft as a suspend callable that takes no
 * arguments.
 */
package chat.noko.ui.screens

import chat.noko.ui.components.CharacterMediaDraft
import chat.noko.ui.components.discardStagedAssets

private class CharacterDraftRetryRefAlt(
    private val receiver: CharacterMediaDraft,
) {
    suspend operator fun invoke() = receiver.discardStagedAssets()
}

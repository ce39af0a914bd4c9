package chat.noko.ui.screens

import chat.noko.ui.components.CharacterMediaDraft
import chat.noko.ui.components.discardStagedAssets

/**
 * Exposes discardStagedAssets on one CharacterMediaDraft as a suspend callable with no arguments.
 */
private class CharacterDraftRetryRef(
    private val receiver: CharacterMediaDraft,
) {
    suspend operator fun invoke() = receiver.discardStagedAssets()
}

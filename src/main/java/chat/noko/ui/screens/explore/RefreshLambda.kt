/*
 * Builds a suspend lambda that discards a media draft's unsaved changes, then its staged assets.
 */
package chat.noko.ui.screens.explore

import chat.noko.ui.components.CharacterMediaDraft
import chat.noko.ui.components.CharacterMediaDraftUtils

/**
 * The lambda's Boolean is whatever discardStagedAssets returns, since that call is its last
 * expression.
 */
internal fun refreshLambda(draft: CharacterMediaDraft): suspend () -> Boolean = {
    draft.discardUnsaved()
    CharacterMediaDraftUtils.discardStagedAssets(draft)
}

/*
 * Wraps a draft in a suspend callable object, so invoking it runs retryPendingDiscards on that
 * draft.
 */
package chat.noko.ui.screens.explore

import chat.noko.ui.components.CharacterMediaDraft
import chat.noko.ui.components.retryPendingDiscards

internal class RetryPendingDiscardsReference(
    private val draft: CharacterMediaDraft,
) {
    suspend operator fun invoke() = draft.retryPendingDiscards()
}

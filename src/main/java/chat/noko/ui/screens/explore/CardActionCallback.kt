/*
 * Adapts a two-argument card action into a zero-argument callback that always passes its held card
 * with the source string "grid".
 */
package chat.noko.ui.screens.explore

import chat.noko.model.ExploreCardSummary

private class CardActionCallback(
    private val action: (ExploreCardSummary, String) -> Unit,
    private val card: ExploreCardSummary,
) : () -> Unit {
    override fun invoke() {
        action(card, "grid")
    }
}

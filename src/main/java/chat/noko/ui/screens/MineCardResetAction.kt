/*
 * Zero-argument callback that, once isOwnedSessionCheck accepts keyHash and enabledState, calls
 * resetState on the dashboard view model and only afterwards stores this card into
 * selectedCardState through setSelectedCard.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import chat.noko.core.api.MineCard
import chat.noko.core.creator.CreatorDashboardViewModel

internal class MineCardResetAction(
	private val cardStore: CreatorDashboardViewModel,
	private val card: MineCard,
	private val keyHash: Long,
	private val enabledState: State<Boolean>,
	private val selectedCardState: MutableState<MineCard?>,
) : () -> Unit {
	override fun invoke() {
		if (isOwnedSessionCheck(keyHash, enabledState)) {
			cardStore.resetState()
			setSelectedCard(selectedCardState, card)
		}
	}
}

/*
 * Zero-argument callback that passes the card's id to onIdSelected, but only when
 * isOwnedSessionCheck accepts keyHash together with enabledState.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.State
import chat.noko.core.api.MineCard

internal class MineCardIdCallbackAction(
	private val onIdSelected: (String) -> Unit,
	private val card: MineCard,
	private val keyHash: Long,
	private val enabledState: State<Boolean>,
) : () -> Unit {
	override fun invoke() {
		if (isOwnedSessionCheck(keyHash, enabledState)) {
			onIdSelected(card.id)
		}
	}
}

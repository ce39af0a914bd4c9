/*
 * Zero-argument callback that, only when checkOwnProfile accepts keyHash, first runs onDismiss and
 * then hands the card's id to onIdSelected.
 */
package chat.noko.ui.screens

import chat.noko.core.api.MineCard
import chat.noko.ui.platform.NokoHaptics

internal class MineCardClickAction(
	private val platformHost: NokoHaptics,
	private val onDismiss: () -> Unit,
	private val onIdSelected: (String) -> Unit,
	private val card: MineCard,
	private val keyHash: Long,
) : () -> Unit {
	override fun invoke() {
		if (checkOwnProfile(keyHash)) {
			onDismiss()
			onIdSelected(card.id)
		}
	}
}

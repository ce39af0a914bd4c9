/*
 * Holds one RowScope composable lambda, created once in this object, that shows the localized
 * manage-subscription label as a Text. Because it needs a RowScope receiver, it fits only
 * Row-scoped content slots.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.ResourceLoader
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.billing_manage_subscription

object UsageLimitsScreenSingletonsKt {
	val `rowLabelLambda$1`: @Composable RowScope.() -> Unit = { rowLabelContent() }

	@Composable
	private fun RowScope.rowLabelContent() {
		Text(
			text = stringResource(Res.string.billing_manage_subscription),
		)
	}
}

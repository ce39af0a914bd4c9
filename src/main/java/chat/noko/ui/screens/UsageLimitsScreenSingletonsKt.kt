package chat.noko.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.StringResources
import org.jetbrains.compose.resources.stringResource

object UsageLimitsScreenSingletonsKt {
	/**
	 * The RowScope receiver means this only fits a slot that expects Row content.
	 */
	val `rowLabelLambda$1`: @Composable RowScope.() -> Unit = { rowLabelContent() }

	@Composable
	private fun RowScope.rowLabelContent() {
		Text(
			text = stringResource(StringResources.getBillingManageSubscription(ResourceLoader.FontTag)),
		)
	}
}

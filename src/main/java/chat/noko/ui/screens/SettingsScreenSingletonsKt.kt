/*
 * Prebuilt composable lambdas for the settings screen, each held once by a Kotlin object. The
 * private title lambda shows the settings title string. The box lambda hands that title lambda to
 * ScreenTitle, so the title is reachable only through it. The icon lambda centers the mark
 * drawable in a Box at a fixed 96dp, tinted onPrimaryContainer at 60% opacity.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.MarkDrawables
import chat.noko.shared.strings.ResourceLoader
import chat.noko.ui.components.ScreenTitle
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.settings_title

object SettingsScreenSingletonsKt {
	/**
	 * Private, so callers get the title only wrapped by ScreenTitle via settingsBoxLambda.
	 */
	private val `settingsTitleLambda$1`: @Composable () -> Unit = { settingsTitleText() }

	val `settingsBoxLambda$1`: @Composable () -> Unit = { settingsBoxContent() }

	val `settingsIconLambda$1`: @Composable () -> Unit = { settingsIconContent() }

	@Composable
	private fun settingsTitleText() {
		Text(
			text = stringResource(Res.string.settings_title),
		)
	}

	@Composable
	private fun settingsBoxContent() {
		ScreenTitle(`settingsTitleLambda$1`)
	}

	@Composable
	private fun settingsIconContent() {
		Box(
			contentAlignment = Alignment.Center,
		) {
			// With a null contentDescription, accessibility services treat the icon as decorative.
			// requiredSize keeps it at 96dp even when the parent's constraints are tighter or
			// looser.
			Icon(
				painter = painterResource(MarkDrawables.getMarkDrawable(Res.drawable)),
				contentDescription = null,
				modifier = Modifier.requiredSize(96.dp),
				tint = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.6f),
			)
		}
	}
}

/*
 * Holds two icon lambdas, each built once with the object. Both draw the back-navigation icon,
 * with the back string as its content description. They differ only in identity, so each caller
 * keeps its own fixed instance.
 */
package chat.noko.ui.screens.cards

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.common_back
import chat.noko.ui.components.backNavIcon
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources

internal object ChatSettingsSheetSingletons {
    @Composable
    private fun SettingsIconOne() {
        Icon(backNavIcon(), stringResource(Resources.Strings.common_back))
    }

    val iconLambdaOne: @Composable () -> Unit = { SettingsIconOne() }

    @Composable
    private fun SettingsIconTwo() {
        Icon(backNavIcon(), stringResource(Resources.Strings.common_back))
    }

    val iconLambdaTwo: @Composable () -> Unit = { SettingsIconTwo() }
}

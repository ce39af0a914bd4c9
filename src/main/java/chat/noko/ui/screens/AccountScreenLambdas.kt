package chat.noko.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.FontTag
import chat.noko.shared.strings.StringResources
import chat.noko.shared.strings.StringResources4
import org.jetbrains.compose.resources.stringResource

/**
 * Each lambda is built once when the object initializes, so every caller gets the same instance on
 * each recomposition rather than a new one per call.
 */
internal object AccountScreenLambdas {
    /**
     * The RowScope receiver lets these fill content slots typed as RowScope, such as button
     * content.
     */
    @JvmStatic
    val rowTextLambda1: @Composable (RowScope.() -> Unit) = @Composable { composeRowText1(this) }
    @JvmStatic
    val rowTextLambda2: @Composable (RowScope.() -> Unit) = @Composable { composeRowText2(this) }
    @JvmStatic
    val textLambda1: @Composable (() -> Unit) = @Composable { composeText1() }
    @JvmStatic
    val textLambda2: @Composable (() -> Unit) = @Composable { composeText2() }

    @Composable
    private fun composeRowText1(scope: RowScope) {
        Text(stringResource(StringResources4.getCommonCancel(FontTag.Strings)))
    }

    @Composable
    private fun composeRowText2(scope: RowScope) {
        Text(stringResource(StringResources.getAccountEditProfile(FontTag.Strings)))
    }

    @Composable
    private fun composeText1() {
        Text(stringResource(StringResources.getAccountSignOutTitle(FontTag.Strings)))
    }

    @Composable
    private fun composeText2() {
        Text(stringResource(StringResources.getAccountSignOutBody(FontTag.Strings)))
    }
}

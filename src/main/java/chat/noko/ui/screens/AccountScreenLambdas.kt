package chat.noko.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.account_edit_profile
import chat.noko.shared.strings.account_sign_out_body
import chat.noko.shared.strings.account_sign_out_title
import chat.noko.shared.strings.common_cancel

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
        Text(stringResource(Resources.Strings.common_cancel))
    }

    @Composable
    private fun composeRowText2(scope: RowScope) {
        Text(stringResource(Res.string.account_edit_profile))
    }

    @Composable
    private fun composeText1() {
        Text(stringResource(Res.string.account_sign_out_title))
    }

    @Composable
    private fun composeText2() {
        Text(stringResource(Res.string.account_sign_out_body))
    }
}

/*
 * Holds fixed composable lambdas for the account screen's text slots; each forwards to a private
 * composable that shows one localized string in a Text. The two with a RowScope receiver suit
 * row-shaped slots such as button content.
 */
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

internal object AccountScreenLambdas {
    /**
     * As object vals, these lambdas are built once, so every read returns the same instance.
     */
    @JvmStatic
    val cancelLabel: @Composable (RowScope.() -> Unit) = @Composable { composeCancelLabel(this) }
    @JvmStatic
    val editProfileLabel: @Composable (RowScope.() -> Unit) = @Composable { composeEditProfileLabel(this) }
    @JvmStatic
    val signOutTitle: @Composable (() -> Unit) = @Composable { composeSignOutTitle() }
    @JvmStatic
    val signOutBody: @Composable (() -> Unit) = @Composable { composeSignOutBody() }

    @Composable
    private fun composeCancelLabel(scope: RowScope) {
        // The cancel text comes from Resources.Strings, while the other labels here read
        // Res.string.
        Text(stringResource(Resources.Strings.common_cancel))
    }

    @Composable
    private fun composeEditProfileLabel(scope: RowScope) {
        Text(stringResource(Res.string.account_edit_profile))
    }

    @Composable
    private fun composeSignOutTitle() {
        Text(stringResource(Res.string.account_sign_out_title))
    }

    @Composable
    private fun composeSignOutBody() {
        Text(stringResource(Res.string.account_sign_out_body))
    }
}

/*
 * Supplies two row-scoped composable lambdas for the character import screen, each rendering one
 * localized label in a Text through a private composable.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_go_back
import chat.noko.shared.strings.getImportDecrypt

internal object CharacterImportScreenLambdas {
    @JvmStatic
    val decryptLabel: @Composable (RowScope.() -> Unit) = @Composable { composeDecryptLabel(this) }
    @JvmStatic
    val goBackLabel: @Composable (RowScope.() -> Unit) = @Composable { composeGoBackLabel(this) }

    @Composable
    private fun composeDecryptLabel(scope: RowScope) {
        // The decrypt label's resource is obtained by calling getImportDecrypt() rather than read
        // as a property.
        Text(stringResource(Resources.Strings.getImportDecrypt()))
    }

    @Composable
    private fun composeGoBackLabel(scope: RowScope) {
        Text(stringResource(Resources.Strings.common_go_back))
    }
}

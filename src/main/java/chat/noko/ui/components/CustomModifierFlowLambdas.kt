/*
 * Holds a single row-scoped lambda that shows the common save label for a custom modifier flow.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.ResourceLoader
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_save

internal object CustomModifierFlowLambdas {
    /**
     * Shows text only, with no icon; the label is looked up during composition.
     */
    val textLambda: @Composable (RowScope.() -> Unit) = { Text(stringResource(Resources.Strings.common_save)) }
}

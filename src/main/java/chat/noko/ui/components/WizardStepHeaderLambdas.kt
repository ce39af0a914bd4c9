/*
 * Supplies a lambda for the wizard step header that renders the shared common_next string as Text.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.common_next
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources

/**
 * Header slot text lambda for the wizard step header.
 */
internal object WizardStepHeaderLambdas {
    /**
     * The RowScope receiver lets this be passed wherever a Row content slot is expected.
     */
    val headerLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(Resources.Strings.common_next))
    }
}

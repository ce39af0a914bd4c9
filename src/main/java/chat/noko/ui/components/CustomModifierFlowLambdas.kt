package chat.noko.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.StringResources2
import org.jetbrains.compose.resources.stringResource

internal object CustomModifierFlowLambdas {
    /**
     * A save label with a RowScope receiver, so it drops straight into button content.
     */
    val textLambda: @Composable (RowScope.() -> Unit) = { Text(stringResource(StringResources2.getCommonSave(ResourceLoader.FontTag))) }
}

package chat.noko.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.StringResources2
import org.jetbrains.compose.resources.stringResource

internal object DiscardChangesGuardLambdas {
    /**
     * There is no RowScope receiver, so this fits plain slots rather than button content.
     */
    val textLambda: @Composable () -> Unit = { Text(stringResource(StringResources2.getCommonDiscardTitle(ResourceLoader.FontTag))) }
}

package chat.noko.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.StringResources
import org.jetbrains.compose.resources.stringResource

/**
 * Kept in an object so every caller shares one lambda instance; the RowScope receiver matches
 * Material3 button content slots.
 */
internal object RecoveryNoticeLambdas {
    val recoveryNoticeLambda: @Composable (RowScope.() -> Unit) =
        { Text(stringResource(StringResources.getCeSettingsRetry(ResourceLoader.FontTag))) }
}

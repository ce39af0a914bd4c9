/*
 * Provides the retry label content for a recovery notice as a shared row-scoped lambda.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.ResourceLoader
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.ce_settings_retry

internal object RecoveryNoticeLambdas {
    /**
     * Shows only the ce_settings_retry text, resolved from resources at composition time.
     */
    val recoveryNoticeLambda: @Composable (RowScope.() -> Unit) =
        { Text(stringResource(ResourceLoader.FontTag.ce_settings_retry)) }
}

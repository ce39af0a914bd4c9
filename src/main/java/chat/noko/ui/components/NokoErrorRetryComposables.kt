/*
 * Provides one reusable composable lambda that renders the localized retry label.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_retry

// Composable lambda hoisted out of NokoErrorRetry: the retry button label.
public object NokoErrorRetryComposables {

    /**
     * The RowScope receiver matches a button content slot, so the lambda can be passed as is.
     */
    public val retryTextLambda: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(Resources.Strings.common_retry),
        )
    }
}

package chat.noko.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.StringResources4
import chat.noko.shared.strings.FontTag
import org.jetbrains.compose.resources.stringResource

// Composable lambda hoisted out of NokoErrorRetry: the retry button label.
public object NokoErrorRetryComposables {

    /**
     * RowScope receiver matches a Material3 button content slot, so this lambda passes straight
     * in.
     */
    public val retryTextLambda: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(StringResources4.commonRetry(FontTag)),
        )
    }
}

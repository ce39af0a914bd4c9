/*
 * Holds one shared composable lambda that renders shellPreview.
 */
package chat.noko.shared

import androidx.compose.runtime.Composable

public object ComposableSingletons {
    public val lambda: @Composable () -> Unit = {
        shellPreview()
    }
}

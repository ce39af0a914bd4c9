/*
 * Provides a single reusable composable lambda that draws the localized cancel text.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_cancel

// Composable lambda hoisted out of ImageCropOverlay.
public object ImageCropOverlayComposables {

    /**
     * The RowScope receiver lets this lambda be passed directly as a button's content slot.
     */
    public val textLambda: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(Resources.Strings.common_cancel),
        )
    }
}

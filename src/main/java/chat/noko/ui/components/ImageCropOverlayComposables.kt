package chat.noko.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.StringResources4
import chat.noko.shared.strings.FontTag
import org.jetbrains.compose.resources.stringResource

// Composable lambda hoisted out of ImageCropOverlay.
public object ImageCropOverlayComposables {

    /**
     * RowScope receiver fits a Material3 button content slot; the cancel label is read from string
     * resources each composition.
     */
    public val textLambda: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(StringResources4.commonCancel(FontTag)),
        )
    }
}

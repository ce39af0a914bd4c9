package chat.noko.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import chat.noko.shared.strings.StringResources3
import chat.noko.shared.strings.FontTag
import org.jetbrains.compose.resources.stringResource

// Composable lambda hoisted out of MessageBubble: the regenerate icon.
object MessageBubbleComposables {

    /**
     * Icon-only control, so contentDescription carries the accessible label; onErrorContainer tint
     * keeps contrast when drawn on an errorContainer background.
     */
    val refreshIconLambda: @Composable () -> Unit = {
        Icon(
            Icons.Rounded.Refresh,
            contentDescription = stringResource(StringResources3.bubbleRegenerate(FontTag)),
            tint = MaterialTheme.colorScheme.onErrorContainer,
        )
    }
}

/*
 * Provides one reusable composable lambda that draws the rounded refresh icon. Its accessibility
 * text comes from string resources and its tint from the current theme.
 */
package chat.noko.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.bubbleRegenerate

// Composable lambda hoisted out of MessageBubble: the regenerate icon.
object MessageBubbleComposables {

    /**
     * The onErrorContainer tint makes the icon match content drawn on an error-container
     * background.
     */
    val refreshIconLambda: @Composable () -> Unit = {
        Icon(
            Icons.Rounded.Refresh,
            contentDescription = stringResource(bubbleRegenerate(ResourceLoader.FontTag)),
            tint = MaterialTheme.colorScheme.onErrorContainer,
        )
    }
}

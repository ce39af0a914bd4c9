/*
 * Holds fixed pieces of home-screen UI as composable lambdas. Each one is created once inside a
 * singleton object, so every caller gets the same function instance. Three wrap an emoji or a
 * rounded icon in ChatTabPanel.IconBox, three render text resolved through stringResource at
 * composition time, and one draws nothing. The lambdas share no state and can be used in any
 * order.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Explore
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.Res
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.app_name
import chat.noko.shared.strings.common_undone
import chat.noko.shared.strings.getHomeStartStory

internal object HomeScreenComposables {
    internal val fireTextBoxLambda: @Composable () -> Unit = {
        ChatTabPanel.IconBox {
            // Uses an emoji literal rather than an icon, so its size comes from the headlineSmall
            // text style.
            Text(text = "🔥", style = MaterialTheme.typography.headlineSmall)
        }
    }

    internal val exploreIconBoxLambda: @Composable () -> Unit = {
        ChatTabPanel.IconBox { Icon(Icons.Rounded.Explore, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant) }
    }

    internal val personIconBoxLambda: @Composable () -> Unit = {
        ChatTabPanel.IconBox { Icon(Icons.Rounded.Person, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant) }
    }

    internal val labelLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(Resources.Strings.getHomeStartStory()),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(bottom = 8.dp),
        )
    }
    
    internal val boldTextLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.app_name),
            fontWeight = FontWeight.Bold
        )
    }
    
    /**
     * Gives callers a non-null slot that emits no UI.
     */
    internal val emptyLambda: @Composable () -> Unit = {
        // Empty content
    }
    
    internal val textLambda: @Composable () -> Unit = {
        Text(text = stringResource(Resources.Strings.common_undone))
    }
}

/*
 * Supplies the two fixed pieces of a chat preview card: a small person icon for a box slot and a
 * single-line sample user message.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.ResourceLoader
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.explore_submit_preview_user_message

internal object ChatPreviewCardLambdas {
    /**
     * The icon is fixed at 18dp and tinted with onSurfaceVariant read from the current
     * MaterialTheme, so it follows theme changes. Its null description keeps screen readers from
     * announcing it.
     */
    val personIconLambda: @Composable (BoxScope.() -> Unit) = { Icon(Icons.Rounded.Person, null, Modifier.size(18.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant) }
    /**
     * The first padding argument is horizontal, which gives 16dp left and right and 12dp top and
     * bottom. maxLines = 1 cuts a long translated message down to one line.
     */
    val bodyTextLambda: @Composable () -> Unit = {
        Text(stringResource(Res.string.explore_submit_preview_user_message),
            modifier = Modifier.padding(16.dp, vertical = 12.dp),
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge)
    }
}

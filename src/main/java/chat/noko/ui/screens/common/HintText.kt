/*
 * Draws small secondary text, by default in the theme's bodySmall style.
 */
package chat.noko.ui.screens.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** Secondary explanatory text under a settings group. */
@Composable
fun HintText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.bodySmall,
) {
    // The color is always onSurfaceVariant; callers can change only the style and modifier.
    Text(text = text, modifier = modifier, color = MaterialTheme.colorScheme.onSurfaceVariant, style = style)
}

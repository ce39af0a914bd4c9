/*
 * Shows an optional error message in small error-colored text, leaving alignment to Text's default
 * when align is null.
 */
package chat.noko.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

@Composable
fun NokoErrorText(text: String?, modifier: Modifier = Modifier, align: TextAlign? = null) {
    // A null message emits nothing, so the modifier takes no space.
    if (text == null) return
    Text(text = text, modifier = modifier, color = MaterialTheme.colorScheme.error, textAlign = align, style = MaterialTheme.typography.bodySmall)
}

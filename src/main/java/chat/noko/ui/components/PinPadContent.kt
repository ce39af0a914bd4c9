/*
 * Keeps two independent composable slot lambdas for a PIN pad, a zero digit label and a backspace
 * glyph, which share no state and can be invoked in any order.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Backspace
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object PinPadContent {
    /**
     * Zero is the only digit label in this object and is drawn in headlineSmall.
     */
    val zeroLabel: @Composable () -> Unit = {
        Text("0", style = MaterialTheme.typography.headlineSmall)
    }

    /**
     * The glyph has a fixed size of 22.dp and no content description, so screen readers get no
     * label from the icon itself.
     */
    val backspaceIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Rounded.Backspace,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

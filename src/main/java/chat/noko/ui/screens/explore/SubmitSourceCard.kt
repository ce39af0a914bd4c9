/*
 * Draws a full-width clickable card for one submission source: a primary-tinted icon beside a
 * title over a smaller, muted description. The whole card is the click target, so onClick fires
 * wherever it is tapped, and the caller supplies the icon, both texts and the action.
 */
package chat.noko.ui.screens.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Selectable card with a leading icon, a title and a short description. */
@Composable
internal fun SubmitSourceCard(
    icon: ImageVector,
    title: String,
    description: String,
    onClick: () -> Unit,
) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        // Content is padded 16dp inside the card, with 16dp between icon and text column, and the
        // icon is centred vertically against the two lines of text.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is decorative because the title text already describes the card, so it has
            // no content description.
            Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            // A 2dp gap separates title and description, and the description's onSurfaceVariant
            // colour and bodySmall style place it below the title in weight.
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(
                    description,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/*
 * Stores a composable slot lambda, run in a BoxScope, that draws a rounded person glyph in the
 * surface-variant colour.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier


internal object PersonaFormFieldsIcons {
    /**
     * The glyph is sized at 0.4 of avatarSize, so an avatarSize of 100.dp gives a 40.dp icon. It
     * has no content description.
     */
    val personIcon: @Composable BoxScope.() -> Unit = {
        Icon(
            Icons.Rounded.Person,
            contentDescription = null,
            modifier = Modifier.size(avatarSize * 0.4f),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

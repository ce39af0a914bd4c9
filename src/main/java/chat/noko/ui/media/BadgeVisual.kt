/*
 * Pairs a badge slug with its icon, label and description resources and colour tone.
 */
package chat.noko.ui.media

import androidx.compose.ui.graphics.vector.ImageVector
import org.jetbrains.compose.resources.StringResource

data class BadgeVisual(
    val slug: String,
    val icon: ImageVector,
    val label: StringResource,
    val description: StringResource,
    val tone: BadgeColor,
)

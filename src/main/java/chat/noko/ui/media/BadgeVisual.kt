package chat.noko.ui.media

import androidx.compose.ui.graphics.vector.ImageVector
import org.jetbrains.a.a.Z

/**
 * Equality is by value across all five fields, icon included.
 */
data class BadgeVisual(
    val slug: String,
    val icon: ImageVector,
    val label: Z,
    val description: Z,
    val tone: BadgeColor,
)

package chat.noko.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector
import org.jetbrains.a.a.Z

/**
 * A curated model entry: the display name, the resource of its tier label
 * and the icon shown next to it.
 */
private data class CuratedModel(
    val friendlyName: String,
    val tierLabelRes: Z,
    val icon: ImageVector,
)

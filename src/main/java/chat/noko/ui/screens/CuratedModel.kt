package chat.noko.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector
import org.jetbrains.compose.resources.StringResource

/**
 * A curated model entry: the display name, the resource of its tier label
 * and the icon shown next to it.
 */
internal data class CuratedModel(
    val friendlyName: String,
    val tierLabelRes: StringResource,
    val icon: ImageVector,
)

package chat.noko.ui.components

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icon-button state: the icon, its content description and the click handlers.
 */
class IconAction(
    val icon: ImageVector,
    val contentDescription: String,
    val onClick: () -> Unit,
    val onLongClick: (() -> Unit)? = null,
)

/*
 * Read-only data for one action entry: text, click handler, optional icon and selection, enabled
 * flag, description line cap.
 */
package chat.noko.ui.components

import androidx.compose.ui.graphics.vector.ImageVector

class ActionItem(
    val title: String,
    val description: String,
    val onClick: () -> Unit,
    val leadingIcon: ImageVector? = null,
    val selected: Boolean? = null,
    val enabled: Boolean = true,
    val descriptionMaxLines: Int = Int.MAX_VALUE,
)

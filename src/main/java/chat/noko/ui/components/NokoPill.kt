/*
 * Draws a small flat label with an optional leading icon. NokoPill builds a colored, clipped
 * Surface, and NokoPillContent lays out the icon and the text in a padded row inside it.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The contentColor given to the Surface becomes the default color for the Text and the icon, so
 * callers need not tint them.
 */
@Composable
public fun NokoPill(
    text: String,
    containerColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    shape: Shape =
        RoundedCornerShape(6.dp),
    textStyle: TextStyle =
        MaterialTheme.typography
            .labelSmall,
    contentPadding: PaddingValues =
        PaddingValues(
            horizontal = 6.dp,
            vertical = 2.dp,
        ),
    icon: (@Composable () -> Unit)? = null,
) {
    // Zero tonal elevation keeps Material from tinting containerColor, so the pill shows exactly
    // the color passed in.
    Surface(
        modifier = modifier,
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = null,
    ) {
        NokoPillContent(contentPadding, icon, text, textStyle)
    }
}

@Composable
private fun NokoPillContent(
    contentPadding: PaddingValues,
    icon: (@Composable (() -> Unit))?,
    text: String,
    textStyle: TextStyle,
) {
    // Padding sits inside the Surface, so the container color also fills the padded area.
    Row(
        modifier = Modifier.padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When icon is null, the Row holds only the Text, so spacedBy adds no 2dp gap before it.
        if (icon != null) icon()
        Text(text = text, style = textStyle)
    }
}

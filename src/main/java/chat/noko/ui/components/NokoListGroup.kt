/*
 * Builds grouped lists: NokoListGroup stacks items 2dp apart under an optional primary-coloured
 * title, and each NokoListGroupItem is a surface whose corner shape comes from its ButtonPosition.
 * The caller must give each item the position that matches its place. The shapes read as one
 * rounded block only when the first item is Leading, the last is Trailing and the ones between are
 * Middle; a group of one item uses Single.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Padding of a row inside a [NokoListGroupItem]. */
val NokoListGroupItemPadding: PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 16.dp)

/**
 * Corner radii: 20dp on the group's outer edge and 4dp where two items meet across the 2dp gap.
 */
private val outerCorner = 20.dp
private val innerCorner = 4.dp

/** Outer corners of the group are large, corners between two items small. */
private fun listItemShape(position: ButtonPosition): Shape =
    when (position) {
        ButtonPosition.Single -> RoundedCornerShape(outerCorner)
        // The four-value constructor takes top-start, top-end, bottom-end and bottom-start, so a
        // leading item is round on top and tight below, and a trailing item is the reverse.
        ButtonPosition.Leading -> RoundedCornerShape(outerCorner, outerCorner, innerCorner, innerCorner)
        ButtonPosition.Middle -> RoundedCornerShape(innerCorner)
        ButtonPosition.Trailing -> RoundedCornerShape(innerCorner, innerCorner, outerCorner, outerCorner)
    }

/** A column of [NokoListGroupItem]s under an optional title, items 2dp apart. */
@Composable
fun NokoListGroup(
    modifier: Modifier = Modifier,
    title: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The title's 20dp side padding matches the 20dp horizontal padding in
    // NokoListGroupItemPadding, so the title lines up with the item rows.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 6.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        content()
    }
}

/** One segment of a [NokoListGroup]; its shape follows [position], a selected item is tinted. */
@Composable
fun NokoListGroupItem(
    position: ButtonPosition,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Selected items use the secondary container colour, and all others use the surface container
    // colour.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = listItemShape(position),
        color = if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surfaceContainer,
        content = content,
    )
}

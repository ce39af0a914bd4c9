/*
 * Lays out children in wrapped rows where every item in a row gets the same width. The measure
 * policy first packs children greedily into rows by each child's maximum intrinsic width plus
 * spacing. It then measures each child at an equal share of the full available width for its row.
 * Last, it stacks the rows from top to bottom and centers each child vertically within its row's
 * tallest height. The policy is remembered per spacing pair, so it is rebuilt only when a spacing
 * changes.
 */
package chat.noko.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun EqualWidthFlowRow(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 8.dp,
    verticalSpacing: Dp = 8.dp,
    content: @Composable () -> Unit,
) {
    val measurePolicy =
        remember(horizontalSpacing, verticalSpacing) {
            MeasurePolicy { measurables: List<Measurable>, constraints: Constraints ->
                val maxWidth = constraints.maxWidth
                val horizontalSpacingPx = horizontalSpacing.roundToPx()
                val verticalSpacingPx = verticalSpacing.roundToPx()
                val rows = mutableListOf<List<Measurable>>()
                var currentRow = mutableListOf<Measurable>()
                var currentRowWidth = 0

                // Greedy packing example: with maxWidth 300, spacing 8 and intrinsic widths 100,
                // 120, 90, the row width grows to 100 and then 228. Adding 90 would make 326, so
                // that child starts a second row. A child wider than maxWidth still lands alone in
                // its own row, because a break only happens when the current row is not empty.
                for (measurable in measurables) {
                    val itemWidth = measurable.maxIntrinsicWidth(constraints.maxHeight)
                    val nextRowWidth =
                        if (currentRow.isEmpty()) {
                            itemWidth
                        } else {
                            currentRowWidth + horizontalSpacingPx + itemWidth
                        }
                    if (currentRow.isNotEmpty() && nextRowWidth > maxWidth) {
                        rows += currentRow
                        currentRow = mutableListOf()
                        currentRowWidth = 0
                    }
                    currentRow += measurable
                    currentRowWidth =
                        if (currentRow.size == 1) {
                            itemWidth
                        } else {
                            currentRowWidth + horizontalSpacingPx + itemWidth
                        }
                }
                if (currentRow.isNotEmpty()) rows += currentRow

                val rowPlaceables =
                    rows.map { row ->
                        val itemWidth =
                            ((maxWidth - horizontalSpacingPx * (row.size - 1)) / row.size).coerceAtLeast(0)
                        row.map { measurable ->
                            measurable.measure(
                                constraints.copy(
                                    minWidth = itemWidth,
                                    maxWidth = itemWidth,
                                ),
                            )
                        }
                    }
                // Only non-empty rows are ever added, so maxOf never sees an empty list.
                val rowHeights = rowPlaceables.map { row -> row.maxOf { it.height } }
                // With no children the total is 0, and coerceIn raises it to minHeight.
                val layoutHeight =
                    (
                        rowHeights.sum() +
                            verticalSpacingPx * (rows.size - 1).coerceAtLeast(0)
                    ).coerceIn(constraints.minHeight, constraints.maxHeight)

                layout(maxWidth, layoutHeight) {
                    var y = 0
                    rowPlaceables.forEachIndexed { rowIndex, row ->
                        var x = 0
                        row.forEach { placeable ->
                            placeable.placeRelative(
                                x = x,
                                y = y + (rowHeights[rowIndex] - placeable.height) / 2,
                            )
                            x += placeable.width + horizontalSpacingPx
                        }
                        y += rowHeights[rowIndex] + verticalSpacingPx
                    }
                }
            }
        }

    androidx.compose.ui.layout.Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

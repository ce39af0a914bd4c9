/*
 * Lays out settings content in a vertically scrolling column with 16dp side margins and a fixed
 * gap between children. The top inset from contentPadding is applied before verticalScroll, so the
 * viewport starts below it, while topPadding, the bottom inset and the bottom bar height are
 * applied inside the scroll and move with the content.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun SettingsScrollColumn(
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    verticalSpacing: Dp = 16.dp,
    topPadding: Dp = 0.dp,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    val scrollModifier =
        modifier
            .fillMaxSize()
            .padding(top = contentPadding.calculateTopPadding())
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    val bottomPadding = 16.dp + contentPadding.calculateBottomPadding()

    // Example: a 48dp bottom inset and an 80dp LocalBottomBarHeight give 16 + 48 + 80 = 144dp
    // after the last child.
    Column(
        modifier = scrollModifier.padding(
            top = topPadding,
            bottom = bottomPadding + LocalBottomBarHeight.current,
        ),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        horizontalAlignment = horizontalAlignment,
        content = content,
    )
}

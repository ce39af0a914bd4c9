/*
 * Draws a full-width bottom bar: a 48 dp strip that fades from transparent to the theme
 * background, then a solid column of that same colour holding the caller's content. The content
 * column is padded for the system navigation bar and by LocalBottomBarHeight, so the content sits
 * above any app bottom bar, and its children are spaced 8 dp apart.
 */
package chat.noko.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

val actionBarHeight = 72.dp

/**
 * A bottom action bar with a gradient fade from transparent to opaque.
 */
@Composable
fun NokoBottomActionBar(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The same colour is used for the gradient's opaque end and the solid area, so the fade joins
    // the content area without a visible edge.
    val containerColor = MaterialTheme.colorScheme.background

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Gradient fade zone
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(
                    Brush.verticalGradient(
                        0.0f to containerColor.copy(alpha = 0f),
                        1.0f to containerColor,
                    ),
                ),
        )
        // Solid background with content, padded at the bottom by the bottom bar height
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(containerColor)
                .navigationBarsPadding()
                .padding(bottom = LocalBottomBarHeight.current)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The content lambda runs in ColumnScope, so callers can use column modifiers such as
            // weight or align.
            content()
        }
    }
}

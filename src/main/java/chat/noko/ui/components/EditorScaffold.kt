/*
 * Wraps content in NokoScreenScaffold and places it in one vertically scrolling column, so a long
 * form scrolls as a single page with 16dp between its fields.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A [NokoScreenScaffold] whose body is a scrolling form column (the custom-block editor's
 * title, back, actions and form slots).
 */
@Composable
fun EditorScaffold(
    title: String,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The scaffold's padding is applied before verticalScroll and the 16dp gutter after it. As a
    // result, the scroll area stays inside the bars' insets while the gutter scrolls along with
    // the form.
    NokoScreenScaffold(title = title, onBack = onBack, actions = actions) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = content,
        )
    }
}

/*
 * Wraps Material 3's modal bottom sheet so app sheets start hidden, and supplies a padded,
 * scrolling column for sheet bodies. Callers that need to veto state changes through
 * confirmValueChange, or to show and hide the sheet in code, pass a state from
 * rememberNokoSheetState. Otherwise NokoModalBottomSheet remembers a default one.
 * SheetContentColumn lays out body content inside the sheet's content lambda, with an optional
 * title first. The file-level opt-in covers the experimental sheet APIs.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Bottom sheet state that starts hidden; every value change is accepted by default. */
@Composable
fun rememberNokoSheetState(
    confirmValueChange: (SheetValue) -> Boolean = { _ -> true },
): SheetState = rememberBottomSheetState(
    initialValue = SheetValue.Hidden,
    confirmValueChange = confirmValueChange,
)

/** The app's modal bottom sheet: Material's sheet driven by [rememberNokoSheetState] unless a state is given. */
@Composable
fun NokoModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberNokoSheetState(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Every argument passes straight through, so dismissal handling and visibility stay with the
    // caller through onDismissRequest and sheetState.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        content = content,
    )
}

/** Scrollable inner column for sheet bodies, padded 24.dp horizontally. */
@Composable
fun SheetContentColumn(
    title: String? = null,
    spacing: Dp = 16.dp,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    // verticalScroll comes before both paddings, so the padding sits inside the scrolling content.
    // The 32.dp bottom gap therefore scrolls into view at the end of the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp)
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = horizontalAlignment,
    ) {
        // With a null title nothing is emitted, so spacedBy gaps fall only between content
        // children. With a title, one gap of spacing separates it from the first child.
        if (title != null) {
            Text(text = title, style = MaterialTheme.typography.titleLarge)
        }
        content()
    }
}

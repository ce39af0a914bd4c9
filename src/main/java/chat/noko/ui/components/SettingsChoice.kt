/*
 * Maps (value, label) pairs onto the index-based NokoSegmentedChoice. Labels appear in list order,
 * the selected value is found by equality, and the tapped index is turned back into its value
 * before onSelect is called.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A labelled [NokoSegmentedChoice] over (value, label) pairs. */
@Composable
fun <T> SettingsChoice(
    options: List<Pair<T, String>>,
    selected: T,
    onSelect: (T) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (label != null) {
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelLarge)
        }
        // If no pair's value equals selected, indexOfFirst gives -1 and that is passed on as the
        // selected index. If values repeat, the first match is the one marked as selected.
        NokoSegmentedChoice(
            options.map { it.second },
            options.indexOfFirst { it.first == selected },
            { index -> onSelect(options[index].first) },
            enabled = enabled,
        )
    }
}

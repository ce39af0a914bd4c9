/*
 * Renders one character-import entry as a row: an optional selection checkbox, a circular avatar
 * or placeholder icon, then the label, a shortened description and a greeting hint. The checkbox
 * shows the passed-in selected flag while its listener edits the shared selectedIndices list, so
 * the caller must recompute selected from that list for the box to change. Content extends
 * ColumnScope and must be called inside a Column.
 */
package chat.noko.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import chat.noko.core.ArchiveExporter
import chat.noko.ui.components.NokoImage
import chat.noko.ui.platform.NokoHaptics
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.getImportHasGreeting

internal class CharacterImportEntryRow(
    private val index: Int,
    private val selected: Boolean,
    private val platform: NokoHaptics,
    private val selectedIndices: SnapshotStateList<Int>,
    private val listIndex: Int,
    private val entry: ArchiveExporter.Entry,
) {
    @Composable
    fun ColumnScope.Content() {
        androidx.compose.foundation.layout.Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checkbox appears only when index exceeds 1; with index 0 or 1 the row offers no
            // way to change the selection.
            if (index > 1) {
                // Keyed on the three values the listener captures, so the same listener survives
                // recomposition and is replaced only when one of them changes; it adds or removes
                // listIndex, not index.
                val toggle = remember(platform, selectedIndices, listIndex) {
                    SelectionToggleListener(platform, selectedIndices, listIndex)
                }
                Checkbox(
                    checked = selected,
                    onCheckedChange = toggle,
                )
            }

            // Copied to a local so the null check below smart-casts it to ByteArray for the image
            // model.
            val bytes = entry.bytes
            if (bytes != null) {
                NokoImage(
                    model = bytes,
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape),
                )
            } else {
                // Placeholder avatar when the entry has no image
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Person,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }

            Spacer(modifier = Modifier.size(12.dp))

            // weight(1f) lets the text take whatever width remains after the checkbox, the 48dp
            // avatar and the 12dp spacer, so long labels wrap instead of widening the row.
            androidx.compose.foundation.layout.Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = entry.label,
                    style = MaterialTheme.typography.titleSmall,
                )
                if (entry.description.isNotBlank()) {
                    // Cuts to 100 characters and appends an ellipsis only when text was dropped:
                    // 150 characters become 100 plus "...", while exactly 100 stay unchanged.
                    val s = entry.description.take(100).plus(
                        if (entry.description.length > 100) "..." else ""
                    )
                    Text(
                        text = s,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                        maxLines = 2,
                    )
                }
                val note = entry.note
                // Only the presence of a non-blank note matters; its text is never shown, just a
                // fixed greeting label.
                if (note != null && note.isNotBlank()) {
                    Text(
                        text = stringResource(Resources.Strings.getImportHasGreeting()),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
    }
}

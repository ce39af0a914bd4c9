/*
 * Draws a full-width section card holding a small loading indicator beside a caller-supplied
 * message, with a cancel text button below them. The card keeps no state of its own: the caller
 * decides when it shows and what cancel does through onCancel.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_cancel
import org.jetbrains.compose.resources.stringResource

/** Shown while a flow waits for the user to finish in the browser; cancel stops waiting. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun WaitingForBrowserCard(onCancel: () -> Unit, message: String, modifier: Modifier = Modifier) {
    // The caller's modifier is extended with fillMaxWidth rather than replaced, so any padding or
    // other modifiers passed in still apply.
    NokoSectionCard(modifier = modifier.fillMaxWidth()) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            LoadingIndicator(modifier = Modifier.size(24.dp))
            // weight(1f) gives the message all the width left after the 24 dp indicator and the 12
            // dp gap, so long text wraps instead of widening the row.
            Text(message, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        }
        // Cancel only calls onCancel and does not hide the card, so the caller must stop composing
        // it to make it go away.
        NokoTextButton(stringResource(Resources.Strings.common_cancel), onCancel, Modifier.align(Alignment.End))
    }
}

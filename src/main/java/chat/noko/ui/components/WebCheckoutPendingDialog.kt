/*
 * Shows a modal alert dialog with a loading indicator, the checkout-waiting text and a cancel
 * button as its only action. The cancel button and a dismiss request both call the same onDismiss.
 * The dialog holds no state, so it stays open until the caller stops composing it.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.ceCheckoutWaiting
import chat.noko.shared.strings.common_cancel
import org.jetbrains.compose.resources.stringResource

/** Shown while a web checkout is open in the browser; dismissing stops waiting for it. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun WebCheckoutPendingDialog(onDismiss: () -> Unit) {
    // A dismiss request, such as an outside tap or back, goes to the same onDismiss as the cancel
    // button. Both ways of leaving the dialog therefore run the same code.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { NokoTextButton(stringResource(Resources.Strings.common_cancel), onDismiss) },
        text = {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // The indicator is fixed at 24 dp and spaced 12 dp from the text by the row's
                // arrangement.
                LoadingIndicator(modifier = Modifier.size(24.dp))
                // The text is looked up through ceCheckoutWaiting with ResourceLoader.FontTag and
                // resolved at composition, so it follows the current locale.
                Text(stringResource(ceCheckoutWaiting(ResourceLoader.FontTag)), style = MaterialTheme.typography.bodyMedium)
            }
        },
    )
}

/*
 * Renders a destructive-action dialog whose confirm action runs only after the typed text matches
 * the expected phrase. The typed text and an interaction flag live in remembered state keyed on
 * expected. The match result feeds canConfirm, which sets the button's enabled flag and is checked
 * again inside the onConfirm lambda. The field shows an error only once something non-matching has
 * been typed.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_cancel
import chat.noko.shared.strings.common_delete

/**
 * Reusable "type to confirm" destructive-action dialog. Confirm button stays
 * disabled until the user types `expected` into the field (compared trimmed,
 * ignoring case). Callers supply the [title], intro [message], confirmation
 * [expected] string, the [hint] that tells the user to type it, and the
 * [confirmLabel]. [isBusy] disables the field and the confirm button and
 * blocks dismissal.
 */
@Composable
fun DangerConfirmDialog(
    title: String,
    message: String,
    expected: String,
    hint: String,
    confirmLabel: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    isBusy: Boolean = false,
) {
    // Keying on expected clears the typed text when the phrase changes, e.g. switching from
    // "alpha" to "beta" empties the field.
    var text by remember(expected) { mutableStateOf("") }
    // Starts false and flips once NokoDialogActions reports an interaction; it is passed inverted
    // as firstInteraction.
    var interacted by remember(expected) { mutableStateOf(false) }
    // Both sides are trimmed and case is ignored, so "  Alpha " matches "alpha".
    val matches = text.trim().equals(expected.trim(), ignoreCase = true)
    // While isBusy is true, confirmation stays blocked even if the phrase matches.
    val canConfirm = matches && !isBusy

    AlertDialog(
        onDismissRequest = { if (!isBusy) onDismiss() },
        title = { Text(title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(message)
                Text(
                    text = hint,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                // isError stays false on an empty field, so the field is not marked as an error
                // before any typing.
                NokoTextField(
                    value = text,
                    onValueChange = { text = it },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isBusy,
                    label = stringResource(Resources.Strings.common_delete),
                    isError = text.isNotEmpty() && !matches,
                    singleLine = true,
                )
            }
        },
        confirmButton = {
            NokoDialogActions(
                confirmLabel = confirmLabel,
                dismissLabel = stringResource(Resources.Strings.common_cancel),
                onConfirm = { if (canConfirm) onConfirm() },
                onDismiss = onDismiss,
                confirmEnabled = canConfirm,
                isLoading = isBusy,
                confirmDestructive = true,
                firstInteraction = !interacted,
                onInteraction = { interacted = true },
            )
        },
        properties = NokoDialogDefaults.properties(),
    )
}

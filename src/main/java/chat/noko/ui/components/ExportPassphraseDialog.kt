/*
 * Shows a confirm dialog that asks for an export passphrase twice, with the title and description
 * worded for one item or for `count` items. Editing either field clears the error. Pressing
 * confirm runs `validate`, which either sets an error message and triggers the shared shake, or
 * hands the passphrase to `onSuccess`. Dismissal is passed straight through to `onDismiss`.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.common_export
import chat.noko.shared.strings.export_dialog_confirm_passphrase
import chat.noko.shared.strings.export_dialog_desc_count
import chat.noko.shared.strings.export_dialog_desc_one
import chat.noko.shared.strings.export_dialog_min_length
import chat.noko.shared.strings.export_dialog_mismatch
import chat.noko.shared.strings.export_dialog_passphrase
import chat.noko.shared.strings.export_dialog_title_count
import chat.noko.shared.strings.export_dialog_title_one
import chat.noko.ui.motion.rememberShakeController
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.Resources

@Composable
fun ExportPassphraseDialog(
    count: Int,
    onSuccess: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The field values and the error are remembered across recompositions; a null `error` means no
    // error is shown.
    var passphrase by remember { mutableStateOf("") }
    var confirmPassphrase by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    val shake = rememberShakeController()
    // These messages are resolved here during composition because `stringResource` is composable,
    // and `validate` runs from a click callback where it cannot be called.
    val passphraseMinLength = stringResource(Res.string.export_dialog_min_length)
    val mismatchError = stringResource(Res.string.export_dialog_mismatch)

    // The length check comes first, so "abc" against "abd" reports the minimum-length message
    // rather than the mismatch. Exactly 8 characters, such as "12345678", passes the length check.
    fun validate() {
        when {
            passphrase.length < 8 -> {
                error = passphraseMinLength
                shake.reject()
            }
            passphrase != confirmPassphrase -> {
                error = mismatchError
                shake.reject()
            }
            else -> {
                // This is reached only when the passphrase has at least 8 characters and matches
                // the confirmation; the fields are not cleared here.
                onSuccess(passphrase)
            }
        }
    }

    // Clearing the error on every edit removes the red state and the message from both fields
    // until the next confirm.
    fun onPassphraseChanged(value: String) {
        passphrase = value
        error = null
    }

    fun onConfirmPassphraseChanged(value: String) {
        confirmPassphrase = value
        error = null
    }

    ConfirmDialog(
        title = {
            Text(
                if (count == 1) stringResource(Res.string.export_dialog_title_one)
                else stringResource(Res.string.export_dialog_title_count, count),
            )
        },
        content = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(
                    text = if (count == 1) stringResource(Res.string.export_dialog_desc_one)
                    else stringResource(Res.string.export_dialog_desc_count, count),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )

                // Both fields share one shake controller and one error flag, so a failed check
                // marks both of them.
                PassphraseField(
                    value = passphrase,
                    onValueChange = ::onPassphraseChanged,
                    label = stringResource(Res.string.export_dialog_passphrase),
                    shakeController = shake,
                    isError = error != null,
                )

                // Only this second field shows the error text, as supporting text below it.
                PassphraseField(
                    value = confirmPassphrase,
                    onValueChange = ::onConfirmPassphraseChanged,
                    label = stringResource(Res.string.export_dialog_confirm_passphrase),
                    shakeController = shake,
                    isError = error != null,
                    supportingText = error,
                )
            }
        },
        confirmText = stringResource(Resources.Strings.common_export),
        onConfirm = ::validate,
        onDismiss = onDismiss,
    )
}

/*
 * shows a confirm alert whose confirm action can be gated behind typing a phrase. the phrase field
 * stays hidden until the hold on the primary action completes, which is only offered when
 * dismissOnBack is true; after that, confirm is enabled only once the typed text matches expected.
 * whether the field is shown and the typed text both reset when dismissOnBack or expected changes.
 * while isLoading is true, confirm, the field and outside dismiss requests are all blocked.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.commonCancel
import chat.noko.shared.strings.commonDelete
import chat.noko.shared.strings.dialogConfirmPhraseHint
import org.jetbrains.compose.resources.stringResource

@Composable
fun NokoConfirmDialog(
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
    expected: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    isDestructive: Boolean = false,
    confirmEnabled: Boolean = true,
    dismissText: String? = null,
    isLoading: Boolean = false,
    dismissOnBack: Boolean = false,
) {
    // once the phrase field is shown, the typed text has to match
    // `expected`; both sides are compared with trim()+ignoreCase so
    // whitespace padding still passes
    val hasConfirmPhrase = remember(dismissOnBack, expected) { mutableStateOf(false) }
    // keyed like the flag above, so a new expected phrase starts from an empty field
    var textFieldValue by remember(dismissOnBack, expected) { mutableStateOf("") }
    // e.g. expected "Delete" and typed " delete " both trim to the same word and compare equal
    // ignoring case, so this is true
    val matchesExpected = textFieldValue.trim().equals(expected.trim(), ignoreCase = true)
    // the phrase check only counts once the field is shown, e.g. confirmEnabled true, field
    // hidden, not loading gives true whatever was typed
    val confirmEnabledFinal = confirmEnabled && (!hasConfirmPhrase.value || matchesExpected) && !isLoading
    // kept across recompositions so the effect below focuses the same field it's attached to
    val focusRequester = remember { FocusRequester() }

    AlertDialog(
        title = title,
        // dismiss requests are ignored while isLoading = true
        onDismissRequest = { if (!isLoading) onDismiss() },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                text()
                // only onHoldComplete sets this, and only a key change puts it back to false
                if (hasConfirmPhrase.value) {
                    NokoTextField(
                        value = textFieldValue,
                        onValueChange = { textFieldValue = it },
                        label = stringResource(Res.string.commonDelete),
                        supportingText = stringResource(Res.string.dialogConfirmPhraseHint, expected),
                        // only flag isError once the user has actually typed
                        // something
                        isError = textFieldValue.isNotEmpty() && !matchesExpected,
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester),
                        singleLine = true,
                        enabled = !isLoading,
                    )
                    // keyed on Unit, so focus is requested once when the field first appears, not
                    // on every keystroke
                    LaunchedEffect(Unit) {
                        focusRequester.requestFocus()
                    }
                }
            }
        },
        confirmButton = {
            NokoDialogActions(
                primaryText = expected,
                secondaryText = dismissText ?: stringResource(Res.string.commonCancel),
                onPrimaryClick = { if (confirmEnabledFinal) onConfirm() },
                onSecondaryClick = onDismiss,
                isPrimaryEnabled = confirmEnabledFinal,
                isPrimaryDestructive = isDestructive,
                isSingle = isLoading,
                // opt-in: until the phrase field is shown, holding the action
                // asks for it
                showHoldHint = dismissOnBack && !hasConfirmPhrase.value,
                onHoldComplete = { hasConfirmPhrase.value = true },
            )
        },
    )
}

/*
 * Shows a confirmation dialog that warns about a short first message, lists three example messages
 * and offers a "don't show again" toggle. The toggle's value lives only in local remembered state.
 * Confirming passes its current value to onConfirm, while dismissing calls onDismiss and drops the
 * value.
 */
package chat.noko.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.chat_warn_short_first_body
import chat.noko.shared.strings.chat_warn_short_first_dont_show_again
import chat.noko.shared.strings.chat_warn_short_first_edit
import chat.noko.shared.strings.chat_warn_short_first_example1
import chat.noko.shared.strings.chat_warn_short_first_example2
import chat.noko.shared.strings.chat_warn_short_first_example3
import chat.noko.shared.strings.chat_warn_short_first_examples_label
import chat.noko.shared.strings.chat_warn_short_first_send_anyway
import chat.noko.shared.strings.chat_warn_short_first_title
import chat.noko.ui.platform.rememberNokoHaptics
import org.jetbrains.compose.resources.stringResource

/**
 * Nudge shown before sending a short first message, with a "Don't show again" toggle whose state
 * is passed to [onConfirm].
 */
@Composable
fun ShortFirstMessageDialog(
  onConfirm: (dontShowAgain: Boolean) -> Unit,
  onDismiss: () -> Unit,
) {
  // Starts unchecked each time the dialog enters composition. remember keeps the value across
  // recompositions but not after the dialog leaves, so the choice only survives if it is passed
  // through onConfirm.
  var dontShowAgain by remember { mutableStateOf(false) }

  // The confirm lambda reads dontShowAgain when it is invoked, not when it is built, so onConfirm
  // always receives the toggle's latest value.
  ConfirmDialog(
    title = { Text(stringResource(Res.string.chat_warn_short_first_title)) },
    content = {
      Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
      ) {
        Text(
          stringResource(Res.string.chat_warn_short_first_body),
          style = MaterialTheme.typography.bodyMedium,
        )
        Text(
          stringResource(Res.string.chat_warn_short_first_examples_label),
          style = MaterialTheme.typography.labelMedium,
          color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // A nested column spaces the three examples 4dp apart, tighter than the outer 12dp, so
        // they read as one group under the label.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
          Text(
            stringResource(Res.string.chat_warn_short_first_example1),
            style = MaterialTheme.typography.bodySmall,
          )
          Text(
            stringResource(Res.string.chat_warn_short_first_example2),
            style = MaterialTheme.typography.bodySmall,
          )
          Text(
            stringResource(Res.string.chat_warn_short_first_example3),
            style = MaterialTheme.typography.bodySmall,
          )
        }
        // Adds 4dp on top of the column's 12dp spacing, giving 16dp in total before the toggle
        // row.
        Spacer(Modifier.height(4.dp))
        val haptics = rememberNokoHaptics()
        Row(
          modifier =
            Modifier.fillMaxWidth()
              .clickable {
                // Haptics receive the value the toggle is switching to, computed before the flip.
                // This matches the checkbox path, which passes its new value.
                haptics.toggle(!dontShowAgain)
                dontShowAgain = !dontShowAgain
              }
              .padding(vertical = 4.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // A tap on the box goes through onCheckedChange and a tap elsewhere in the row goes
          // through the row's clickable. Both paths fire haptics with the new value and then store
          // it.
          Checkbox(
            checked = dontShowAgain,
            onCheckedChange = {
              haptics.toggle(it)
              dontShowAgain = it
            },
          )
          // The label sits inside the clickable row, so tapping the text also flips the toggle.
          Text(
            stringResource(Res.string.chat_warn_short_first_dont_show_again),
            style = MaterialTheme.typography.bodyMedium,
          )
        }
      }
    },
    confirmText = stringResource(Res.string.chat_warn_short_first_send_anyway),
    dismissText = stringResource(Res.string.chat_warn_short_first_edit),
    onConfirm = { onConfirm(dontShowAgain) },
    onDismiss = onDismiss,
  )
}

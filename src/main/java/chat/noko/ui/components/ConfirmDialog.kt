/*
 * Builds a Material AlertDialog whose buttons all route their taps through the app haptics before
 * running the caller's action. The loading flag gates everything at once: every button is disabled
 * and outside-tap or back dismissal is ignored, so a running action cannot be dismissed halfway.
 * The dismiss slot holds a row with the optional tertiary button followed by the dismiss button.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import chat.noko.ui.platform.rememberNokoHaptics

/**
 * Plain confirmation dialog: a confirm action, an optional dismiss action and an optional third
 * action beside it. While [loading] the buttons are disabled and outside taps do not dismiss.
 */
@Composable
fun ConfirmDialog(
    title: @Composable () -> Unit,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    content: (@Composable () -> Unit)? = null,
    dismissText: String? = null,
    icon: (@Composable () -> Unit)? = null,
    destructive: Boolean = false,
    loading: Boolean = false,
    tertiaryText: String? = null,
    onTertiary: (() -> Unit)? = null,
) {
    val haptics = rememberNokoHaptics()
    AlertDialog(
        onDismissRequest = { if (!loading) onDismiss() },
        icon = icon,
        title = title,
        text = content,
        confirmButton = {
            TextButton(
                onClick = { haptics.click(onConfirm) },
                enabled = !loading,
                colors = if (destructive) {
                    ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error)
                } else {
                    ButtonDefaults.textButtonColors()
                },
            ) { Text(confirmText) }
        },
        dismissButton = if (dismissText == null && tertiaryText == null) {
            null
        } else {
            {
                Row {
                    // The tertiary button needs both its text and its action, and it comes before
                    // the dismiss button in the row.
                    if (tertiaryText != null && onTertiary != null) {
                        TextButton(onClick = { haptics.click(onTertiary) }, enabled = !loading) { Text(tertiaryText) }
                    }
                    if (dismissText != null) {
                        TextButton(onClick = { haptics.click(onDismiss) }, enabled = !loading) { Text(dismissText) }
                    }
                }
            }
        },
    )
}

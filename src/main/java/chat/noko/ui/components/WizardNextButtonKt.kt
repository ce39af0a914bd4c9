/*
 * Full-width wizard button that passes taps to onClick and is disabled when enabled is false; its
 * label comes from a shared content lambda.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import chat.noko.ui.platform.rememberNokoHaptics

@Composable
fun WizardNextButton(
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    val haptics = rememberNokoHaptics()
    Button(
        onClick = { onClick() },
        enabled = enabled,
        shapes = ButtonDefaults.shapes(),
        modifier = Modifier.fillMaxWidth(),
        content = WizardStepHeaderLambdas.headerLambda,
    )
}

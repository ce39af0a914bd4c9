/*
 * Provides a polling helper and a waiting row for web checkout. awaitCondition suspends, checking
 * its condition after each 3-second delay, and reports whether it ever became true.
 * WebCheckoutWaitingRow draws a spinner, a label and a cancel button that triggers haptics before
 * the caller's onClick. Nothing in this file connects the two.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.LoadingIndicatorDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import chat.noko.shared.strings.ceCheckoutWaiting
import chat.noko.ui.platform.rememberNokoHaptics
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource
import chat.noko.shared.strings.ResourceLoader
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.common_cancel

/**
 * Polls [condition] every 3s, up to 100 times, until it returns `true`.
 * Returns whether the condition was met.
 */
suspend fun awaitCondition(
    condition: suspend () -> Boolean,
): Boolean {
    // 100 attempts at 3 seconds each cap the wait at about 300 seconds of delay, plus the time
    // spent inside condition.
    repeat(100) {
        // The delay comes before the first check, so a condition that is already true still
        // returns only after 3 seconds.
        delay(3_000)
        if (condition()) return true
    }
    // This is reached only when all 100 checks returned false. Cancelling the caller's coroutine
    // instead ends the wait inside delay with a CancellationException.
    return false
}

/**
 * Inline waiting row shown during a web checkout: spinner + label +
 * cancel button. Tinted by [color] when supplied.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun WebCheckoutWaitingRow(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color? = null,
    label: String = stringResource(ceCheckoutWaiting(ResourceLoader.FontTag)),
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // With no color supplied, the spinner uses the default indicator color.
        LoadingIndicator(
            modifier = Modifier.size(24.dp),
            color = color ?: LoadingIndicatorDefaults.indicatorColor,
        )
        // weight(1f) gives the label the remaining width, which keeps the cancel button at the
        // trailing edge. A supplied color is drawn at 78% alpha.
        Text(
            text = label,
            style = MaterialTheme.typography.bodySmall,
            color = color?.copy(alpha = 0.78f) ?: MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.weight(1f),
        )
        val haptics = rememberNokoHaptics()
        // Haptic feedback fires before the caller's onClick runs.
        TextButton(onClick = { haptics.contextClick(); onClick() }) {
            // Color.Unspecified lets the TextButton's own content color apply when no tint is
            // given.
            Text(stringResource(Resources.Strings.common_cancel), color = color ?: Color.Unspecified)
        }
    }
}

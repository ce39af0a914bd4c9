/*
 * Two button wrappers that run their click through the app haptics and otherwise pass the modifier
 * and enabled flag to the Material button. NokoTextButton switches its content colour to the
 * theme's error colour when destructive. NokoTonalActionButton puts an icon ahead of its text when
 * one is given.
 */
package chat.noko.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import chat.noko.ui.platform.rememberNokoHaptics

/** Text button whose tap goes through the haptics; [destructive] uses the error colour. */
@Composable
fun NokoTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    destructive: Boolean = false,
) {
    val haptics = rememberNokoHaptics()
    TextButton(
        onClick = { haptics.click(onClick) },
        modifier = modifier,
        enabled = enabled,
        colors = if (destructive) {
            ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error)
        } else {
            ButtonDefaults.textButtonColors()
        },
    ) {
        Text(text)
    }
}

/** Filled-tonal action button with an optional leading icon. */
@Composable
fun NokoTonalActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector? = null,
) {
    val haptics = rememberNokoHaptics()
    FilledTonalButton(
        onClick = { haptics.click(onClick) },
        modifier = modifier,
        enabled = enabled,
    ) {
        // The 18dp icon and the 8dp spacer appear together only when an icon is given, so a
        // text-only button has no leading gap.
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
        }
        Text(text)
    }
}

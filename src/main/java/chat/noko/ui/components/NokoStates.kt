/*
 * Shared placeholders for loading, empty and message pages. The opt-in is needed because
 * LoadingIndicator belongs to the Material 3 expressive API. NokoLoadingBox centres the indicator
 * in whatever size the modifier gives it. NokoEmptyState centres an optional icon above a muted
 * message. NokoFullScreenMessage fills the screen with a width-capped column of icon, title,
 * message, an accent-coloured action and a footer.
 */
@file:OptIn(ExperimentalMaterial3ExpressiveApi::class)

package chat.noko.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A loading indicator centred in the space the modifier gives it. */
@Composable
fun NokoLoadingBox(modifier: Modifier = Modifier) {
    // The box has no size of its own, so without a size modifier it just wraps the indicator.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        LoadingIndicator()
    }
}

/** Placeholder for an empty list: an optional icon above a centred message. */
@Composable
fun NokoEmptyState(
    message: String,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
) {
    // The caller's modifier comes before the 24dp padding, so a caller's fillMaxSize keeps the
    // padding inside it. spacedBy with CenterVertically puts the items 12dp apart and centres the
    // group vertically.
    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(40.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Text(
            text = message,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}

/** Full-screen page: icon, title, message, an optional primary action and an optional footer. */
@Composable
fun NokoFullScreenMessage(
    icon: ImageVector,
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    primaryActionText: String? = null,
    onPrimaryAction: (() -> Unit)? = null,
    accent: Color = MaterialTheme.colorScheme.primary,
    footer: (@Composable () -> Unit)? = null,
) {
    // Padding after fillMaxSize keeps a 32dp margin on every side, and the inner column never
    // grows wider than 480dp, even on wide windows.
    Box(modifier = modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.widthIn(max = 480.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(56.dp), tint = accent)
            Text(title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
            Text(
                message,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
            // The button appears only when both its text and its action are given, and its
            // container takes the accent colour that also tints the icon. This button calls the
            // action directly, without going through haptics.
            if (primaryActionText != null && onPrimaryAction != null) {
                Button(onClick = onPrimaryAction, colors = ButtonDefaults.buttonColors(containerColor = accent)) {
                    Text(primaryActionText)
                }
            }
            // The footer, if given, is the last item and gets the same 16dp spacing as the rest.
            footer?.invoke()
        }
    }
}

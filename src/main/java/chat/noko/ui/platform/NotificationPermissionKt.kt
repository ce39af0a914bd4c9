/*
 * Hands each call site one NotificationPermissionState, remembered across recompositions.
 */
package chat.noko.ui.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberNotificationPermission(): NotificationPermissionState =
    remember { NotificationPermissionState() }

package chat.noko.ui.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Remembered, so recompositions reuse one stateless holder.
 */
@Composable
actual fun rememberNotificationPermission(): NotificationPermissionState =
    remember { NotificationPermissionState() }

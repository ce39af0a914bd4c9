/*
 * Gives each composition one NokoHaptics, kept across recompositions.
 */
package chat.noko.ui.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberNokoHaptics(): NokoHaptics {
    return remember {
        NokoHaptics()
    }
}

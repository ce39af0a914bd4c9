/*
 * Process-wide Compose integer state counting Escape presses, starting at zero.
 */
package chat.noko.shared

import androidx.compose.runtime.mutableIntStateOf

internal object EscapeCount {
    val escapeCount = mutableIntStateOf(0)
}

/*
 * Holds a single process-wide Compose integer state, starting at zero.
 */
package chat.noko.shared

import androidx.compose.runtime.mutableIntStateOf

internal object CounterState {
    val counter = mutableIntStateOf(0)
}

/*
 * Keeps one SelectionState across recompositions of the calling composable.
 */
package chat.noko.ui.media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberSelectionMode(): SelectionState {
    return remember { SelectionState() }
}

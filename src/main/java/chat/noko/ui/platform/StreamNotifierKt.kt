/*
 * Returns one StreamNotifier per composition position, reused across recompositions rather than
 * recreated.
 */
package chat.noko.ui.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberStreamNotifier(): StreamNotifier = remember { StreamNotifier() }

/*
 * Keeps one FilePicker per composition position across recompositions.
 */
package chat.noko.ui.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberFilePicker() = remember { FilePicker() }

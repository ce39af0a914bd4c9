/*
 * Keeps one UrlOpener per composition position, so recompositions reuse the same instance.
 */
package chat.noko.ui.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberUrlOpener(): UrlOpener = remember { UrlOpener() }

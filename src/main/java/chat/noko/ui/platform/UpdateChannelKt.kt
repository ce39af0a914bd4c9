/*
 * Builds an UpdateChannel around the remembered UrlOpener, creating it once per composition
 * position.
 */
package chat.noko.ui.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberUpdateChannel(): UpdateChannel {
    val opener = rememberUrlOpener()
    return remember { UpdateChannel(opener) }
}

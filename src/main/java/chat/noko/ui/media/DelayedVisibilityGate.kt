/*
 * Holds a global Compose-observable flag that showAfterDelay sets after one frame plus 750 ms;
 * only that method writes it, and only to true.
 */
package chat.noko.ui.media

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

object DelayedVisibilityGate {

    var visibleState: Boolean by mutableStateOf(false)
        private set

    suspend fun awaitHidden() {
        // Returns at once when the flag is already true; otherwise suspends until it turns true.
        if (!visibleState) snapshotFlow { visibleState }.first { shown -> shown }
    }

    suspend fun showAfterDelay() {
        if (visibleState) return
        withFrameNanos { }
        delay(750)
        visibleState = true
    }
}

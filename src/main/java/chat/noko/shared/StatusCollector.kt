/*
 * Turns each numeric flow emission into a session lock: if enabled, it locks the auth store on the
 * IO dispatcher, then clears the title and visibility.
 */
package chat.noko.shared

import androidx.compose.runtime.MutableState
import chat.noko.core.platform.AuthSessionStore
import chat.noko.core.platform.SessionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class StatusCollector<T>(
    private val titleState: MutableState<String?>,
    private val visibleState: MutableState<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-Number value throws ClassCastException; the number itself is ignored by collect.
        collect((value as Number).toInt())
    }

    suspend fun collect(status: Int) {
        if (!SessionState.isEnabled) return

        withContext(Dispatchers.IO) {
            AuthSessionStore.lock()
        }
        // Reset only after lock completes on the other context.
        titleState.value = null
        visibleState.value = false
    }
}

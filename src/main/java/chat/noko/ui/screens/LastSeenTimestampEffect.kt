/*
 * Effect body that stores the current time, in epoch milliseconds, as the last-seen value. It does
 * this only when the given state passes ChatPreferencesScreenState.isEnabled.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CoroutineScope

class LastSeenTimestampEffect(
    private val isEnabledState: State<Boolean>,
    private val lastSeenMillis: MutableState<Long?>,
) {
    @OptIn(ExperimentalTime::class)
    suspend fun invoke(scope: CoroutineScope) {
        if (ChatPreferencesScreenState.isEnabled(isEnabledState)) {
            // Clock.System follows the device clock, so a changed clock changes the stored value.
            ChatPreferencesScreenState.setLastSeen(lastSeenMillis, Clock.System.now().toEpochMilliseconds())
        }
    }
}

/*
 * Effect body that adds one to a counter forever, reading and writing it through
 * ChatPreferencesScreenState.
 */
package chat.noko.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RetryCounterEffect(
    private val retryCount: MutableState<Int>,
) {
    // Increments the counter once every minute.
    suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // delay can be cancelled, so cancelling the coroutine ends the loop here.
            delay(60_000)
            ChatPreferencesScreenState.setRetryCount(retryCount, ChatPreferencesScreenState.getRetryCount(retryCount) + 1)
        }
    }
}

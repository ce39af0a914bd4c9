/*
 * Holds a process-wide counter starting at 0, exposed read-only as count and raised by one per
 * increment call.
 */
package chat.noko.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

object UpdateCounter {
    private val mutableCount = MutableStateFlow(0L)
    val count: StateFlow<Long> = mutableCount.asStateFlow()

    fun increment() {
        mutableCount.update { current -> current + 1 }
    }
}

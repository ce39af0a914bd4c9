package chat.noko.shared

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class CollectorState<T>(
    private val pendingState: MutableIntState,
    private val flag: MutableState<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as Number).toInt()
        // Acts only when the counter reads exactly 1. Any other value leaves both the counter and
        // the flag untouched.
        if (pendingState.intValue != 1) {
            return
        }
        // A set flag absorbs this emission; only once it is clear is the counter reset.
        if (flag.value) {
            flag.value = false
        } else {
            pendingState.intValue = 0
        }
    }
}

package chat.noko.core

import androidx.b.b.a.g
import kotlinx.coroutines.flow.FlowCollector

class FalseDefaultCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be g and the lookup must yield Boolean or null, else ClassCastException.
        val result = value as g
        val bool = result.a(AppPreferences.getTourExplorePending()) as Boolean?
        // An unset flag reads as false.
        downstream.emit(bool ?: false)
    }
}

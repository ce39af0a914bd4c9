/*
 * Turns each Preferences value from upstream into the tourExplorePendingKey flag, one Boolean per
 * emission.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FalseDefaultCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not Preferences throws ClassCastException here.
        val result = value as Preferences
        val bool = result[AppPreferences.tourExplorePendingKey]
        // An unset flag reads as false.
        downstream.emit(bool ?: false)
    }
}

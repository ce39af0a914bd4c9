/*
 * Turns each Preferences value into the Boolean stored under AppPreferences.flagKeyZ and emits it,
 * once per upstream value, even when it repeats.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AltFlagCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {

        // A missing preference counts as false
        val flag = (value as Preferences)[AppPreferences.flagKeyZ] ?: false

        downstream.emit(flag)
    }
}

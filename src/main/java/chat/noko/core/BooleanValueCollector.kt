/*
 * Maps each Preferences snapshot it receives to the value of SettingsKeys.booleanValueKey and
 * forwards it to the downstream Boolean collector.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BooleanValueCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing setting counts as off.
        downstream.emit(value[SettingsKeys.booleanValueKey] ?: false)
    }
}

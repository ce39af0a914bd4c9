/*
 * Maps each Preferences snapshot to the selected model's context length, and emits 0 when that key
 * has never been stored.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class IntSettingCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[AppPreferences.selectedModelContextLength] ?: 0)
    }
}

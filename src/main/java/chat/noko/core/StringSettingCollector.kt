/*
 * Emits the selected preset id from each Preferences snapshot, and falls back to "default" when
 * none has been stored.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class StringSettingCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[AppPreferences.selectedPresetId] ?: "default")
    }
}

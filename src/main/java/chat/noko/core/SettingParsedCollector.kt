/*
 * Maps each Preferences snapshot to an AgeGroup parsed from AppPreferences.ageBracketKey, and
 * emits null when the key is absent.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SettingParsedCollector(
    private val downstream: FlowCollector<AgeGroup?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[AppPreferences.ageBracketKey]?.let { AgeGroup.parse(it) })
    }
}

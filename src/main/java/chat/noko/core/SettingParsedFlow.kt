/*
 * Turns a Preferences flow into a nullable AgeGroup flow, collecting the source anew through a
 * SettingParsedCollector on every collect call.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingParsedFlow(
    private val source: Flow<Preferences>
) : Flow<AgeGroup?> {
    override suspend fun collect(collector: FlowCollector<AgeGroup?>) {
        source.collect(SettingParsedCollector(collector))
    }
}

/*
 * Turns a Preferences flow into a ReplyMode flow, collecting the source anew through a
 * SettingEnumCollector on every collect call.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingEnumFlow(
    private val source: Flow<Preferences>
) : Flow<ReplyMode?> {
    override suspend fun collect(collector: FlowCollector<ReplyMode?>) {
        source.collect(SettingEnumCollector(collector))
    }
}

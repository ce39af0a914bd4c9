/*
 * Adapts a Preferences flow into a Boolean flow; each collect subscribes upstream afresh and
 * routes every snapshot through DefaultTrueFlagCollector.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultTrueFlagFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(DefaultTrueFlagCollector(collector))
    }
}

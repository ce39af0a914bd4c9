/*
 * Turns a Preferences flow into a Boolean flow, and each collect call starts a new collection of
 * the source through a BooleanOptionCollector.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanOptionFlow(
    private val source: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BooleanOptionCollector(collector))
    }
}

/*
 * Cold Flow: each collect call wraps the caller's collector in an AltFlagCollector and collects
 * upstream through it, so each collector gets its own subscription.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AltFlagFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {

        val firstNode = AltFlagCollector<Preferences>(collector)

        upstream.collect(firstNode)
    }
}

/*
 * Turns a Flow of Preferences snapshots into a Flow<Boolean>; every collect starts a fresh
 * upstream collection routed through a BooleanSettingCollector.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanSettingFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanSettingCollector(collector))
    }
}

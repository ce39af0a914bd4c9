/*
 * Each collect subscribes to the Preferences upstream anew and passes every snapshot through
 * IntSettingCollector, so callers receive Int values.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IntSettingFlow(
    private val upstream: Flow<Preferences>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(IntSettingCollector(collector))
    }
}

/*
 * Exposes the reply-length mode as a Flow<String>; each collect subscribes upstream and lets
 * ModeSettingCollector clamp every snapshot to a known mode.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ModeSettingFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ModeSettingCollector(collector))
    }
}

/*
 * Each collect subscribes to the Preferences upstream and routes every snapshot through
 * StringSettingCollector, so callers receive preset ids as Strings.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StringSettingFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(StringSettingCollector(collector))
    }
}

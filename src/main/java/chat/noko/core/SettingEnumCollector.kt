/*
 * Maps each Preferences snapshot to a ReplyMode parsed from AppPreferences.sendLongPressAction and
 * forwards it to the downstream collector.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SettingEnumCollector(
    private val downstream: FlowCollector<ReplyMode?>
) : FlowCollector<Preferences> {
    /**
     * runCatching stops an exception from ReplyMode.parse from ending the collection.
     */
    override suspend fun emit(value: Preferences) {
        // Missing or unparsable values fall back to ZEN.
        downstream.emit(runCatching { ReplyMode.parse(value[AppPreferences.sendLongPressAction] ?: "ZEN") }.getOrDefault(ReplyMode.ZEN))
    }
}

/*
 * Normalizes the stored reply length to "short", "long" or "auto"; any other value, for example
 * "medium", and a missing key both emit "auto".
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ModeSettingCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val raw = value[AppPreferences.replyLength] ?: "auto"
        downstream.emit(if (raw == "short" || raw == "long") raw else "auto")
    }
}

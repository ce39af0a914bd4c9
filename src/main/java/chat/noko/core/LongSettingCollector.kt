/*
 * Forwards selectedModelReserveInputMicrosPerMtok from each Preferences snapshot downstream, and
 * substitutes 0L when the key is absent.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LongSettingCollector(
    private val downstream: FlowCollector<Long>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[AppPreferences.selectedModelReserveInputMicrosPerMtok] ?: 0L)
    }
}

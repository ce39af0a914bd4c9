/*
 * Emits the flag stored under the key from getFlagKeyX() for each Preferences value, with false
 * when that key is absent.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FlagCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val p = value as Preferences
        downstream.emit(p[getFlagKeyX()] ?: false)
    }
}

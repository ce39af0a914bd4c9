/*
 * Turns each upstream Preferences value into the showAvatars flag, emitting true when the key was
 * never stored; values must be Preferences.
 */
package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DefaultTrueFlagCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val p = value as Preferences
        downstream.emit(p[AppPreferences.showAvatars] ?: true)
    }
}

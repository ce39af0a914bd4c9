package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Wrapper that extracts a Boolean preference from a Preferences snapshot */
@Suppress("UNCHECKED_CAST")
class BooleanFlowCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val prefs = value as Preferences
        // An unset key reads as false, so every snapshot emits exactly one value.
        downstream.emit(prefs[AppPreferences.dynamicColor] ?: false)
    }
}

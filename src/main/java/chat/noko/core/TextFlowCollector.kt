package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Wrapper that extracts a String preference from a Preferences snapshot */
@Suppress("UNCHECKED_CAST")
class TextFlowCollector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val prefs = value as Preferences
        // An unset language falls back to "system", so each snapshot emits exactly one string.
        downstream.emit(prefs[AppPreferences.appLanguage] ?: "system")
    }
}

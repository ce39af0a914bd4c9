package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Wrapper that parses the stored theme mode from a Preferences snapshot */
@Suppress("UNCHECKED_CAST")
class ItemFlowCollector<T>(
    private val downstream: FlowCollector<ThemeMode>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Upstream must emit Preferences; any other value throws ClassCastException here instead
        // of being skipped.
        val prefs = value as Preferences
        downstream.emit(AppPreferences.parseTheme(prefs[AppPreferences.themeModeKey]))
    }
}

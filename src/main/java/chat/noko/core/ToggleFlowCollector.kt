package chat.noko.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector emits Boolean only when schema version matches v1.
 */
@Suppress("UNCHECKED_CAST")
class ToggleFlowCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val prefs = value as Preferences
        // Gate on schema v1; any other or missing version emits nothing.
        val schemaRaw = prefs[AppPreferences.ceSettingsSchemaVersion]
        // Strict equality: a missing version (null) and any later version both fail.
        val schemaValid = schemaRaw == 1
        // Only emit when schema is valid and the value is set
        val result = when (schemaValid) {
            true -> prefs[AppPreferences.ceModeEnabled]
            else -> null
        }
        // A skipped snapshot sends no false, so consumers keep whatever they last received.
        if (result != null) downstream.emit(result)
    }
}

package chat.noko.core

import kotlinx.coroutines.flow.FlowCollector

/** Extracts the String payload at [AppPreferences.getUpdateDismissedVersion] (or "" when absent) and forwards it as [T] to the downstream collector. */
class NameEmitter<T>(private val downstream: FlowCollector<T>) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // An absent key yields "", so downstream never receives null; a non-String value throws
        // ClassCastException.
        val v = (value as androidx.datastore.preferences.core.Preferences)[AppPreferences.updateDismissedVersion] ?: ""
        downstream.emit(v as T)
    }
}

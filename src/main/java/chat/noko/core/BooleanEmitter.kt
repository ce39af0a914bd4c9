package chat.noko.core

import kotlinx.coroutines.flow.FlowCollector

/** Extracts the Boolean payload at [AppPreferences.getAmoledMode] (defaulting false when absent) and forwards it as [T] to the downstream collector. */
class BooleanEmitter<T>(private val downstream: FlowCollector<T>) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // An absent key maps to false; a stored non-Boolean value throws ClassCastException and
        // ends collection.
        val v = (value as androidx.datastore.preferences.core.Preferences)[AppPreferences.amoledMode] ?: false
        downstream.emit(v as T)
    }
}

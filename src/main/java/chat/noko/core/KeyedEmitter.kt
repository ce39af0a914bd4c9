package chat.noko.core

import kotlinx.coroutines.flow.FlowCollector

/** Extracts the value stored under [AppPreferences.getFlagKeyF] and forwards it as [T] to the downstream collector. */
class KeyedEmitter<T>(private val downstream: FlowCollector<T>) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // No default applies here, so an absent key is forwarded downstream as null.
        val v = (value as androidx.datastore.preferences.core.Preferences)[AppPreferences.accountUsername]
        downstream.emit(v as T)
    }
}

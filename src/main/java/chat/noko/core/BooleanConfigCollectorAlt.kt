package chat.noko.core

// Emits the stored flag, treating a missing value as true.
class BooleanConfigCollectorAlt<T>(private val downstream: kotlinx.coroutines.flow.FlowCollector<Boolean>) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null or non-g upstream value throws at the cast.
        downstream.emit((value as androidx.datastore.preferences.core.Preferences)[AppPreferences.showFormatChips] ?: true)
    }
}

package chat.noko.core

import chat.noko.core.platform.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object ReadyState {
    private val _ready = MutableStateFlow(false)
    val ready: StateFlow<Boolean> = _ready.asStateFlow()

    /** Sets ready when [AppConfig.isDebug] holds; consumers observe through the StateFlow. */
    fun setReadyIfAvailable() {
        // Outside debug builds this call does nothing, so ready stays false unless something else
        // sets it.
        if (AppConfig.isDebug) {
            _ready.value = true
        }
    }

    /** Clears the ready flag. */
    fun clearReady() {
        _ready.value = false
    }
}

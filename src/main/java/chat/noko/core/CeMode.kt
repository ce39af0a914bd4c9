package chat.noko.core

import chat.noko.core.api.validateCeConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * CE mode switch: the stored flag ([AppPreferences.ceModeEnabledFlow] / [AppPreferences.setCeModeEnabled])
 * and whether the saved default config still needs setting up before CE can be turned on.
 */
object CeMode {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val enabled: Flow<Boolean> get() = AppPreferences.ceModeEnabledFlow

    /** True while there is no default config, or no saved connection it can use, or either is invalid. */
    val setupRequired: StateFlow<Boolean> by lazy {
        SettingsStore.instance.settings
            .map { state -> !isSetUp(state) }
            .stateIn(scope, SharingStarted.Eagerly, !isSetUp(SettingsStore.instance.settings.value))
    }

    /** Stores the flag; false when the change could not be applied. */
    suspend fun setEnabled(enabled: Boolean): Boolean = AppPreferences.setCeModeEnabled(enabled)

    private fun isSetUp(state: chat.noko.model.CeSettingsState): Boolean {
        val config = state.defaultConfig ?: return false
        val connection = state.connections.firstOrNull {
            it.provider == config.provider && it.baseUrl == config.baseUrl
        } ?: return false
        return runCatching { validateCeConnection(connection); CePromptBuilder.validateConfig(config) }.isSuccess
    }
}

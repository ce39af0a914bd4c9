/*
 * Checks a stored CE settings state for consistency, throwing IllegalArgumentException through
 * require at the first broken rule. validateSettings checks the schema and connections, then runs
 * validatePreset on every stored preset and on the default config's preset.
 */
package chat.noko.core

import chat.noko.core.api.normalizeCeBaseUrl
import chat.noko.model.CeAuthMode
import chat.noko.model.CeProviderId
import chat.noko.model.CePromptPreset
import chat.noko.model.CeSettingsState

/** Integrity rules for a stored CE workspace; any violation throws. */
object CeSettingsValidator {
    private fun validatePreset(preset: CePromptPreset) {
        require(preset.id.isNotBlank() && preset.name.isNotBlank())
        require(preset.replyLength in setOf("auto", "short", "long"))
        require(preset.blocks.map { it.id }.distinct().size == preset.blocks.size)
        preset.blocks.forEach { block ->
            require(block.id.isNotBlank() && block.name.isNotBlank())
        }
        with(preset.generation) {
            require(temperature == null || temperature.isFinite() && temperature in 0.0..2.0)
            require(topP == null || topP.isFinite() && topP > 0.0 && topP <= 1.0)
            // contextLimitTokens may be null, but when set it must be positive, like
            // maxOutputTokens.
            require(maxOutputTokens > 0 && (contextLimitTokens == null || contextLimitTokens!! > 0))
            require(frequencyPenalty == null || frequencyPenalty.isFinite() && frequencyPenalty in -2.0..2.0)
            require(presencePenalty == null || presencePenalty.isFinite() && presencePenalty in -2.0..2.0)
            // Blank stop strings are ignored and duplicates count once, so at most four distinct
            // non-blank stops pass.
            require(stop.filter { it.isNotBlank() }.distinct().size <= 4)
        }
    }

    fun validateSettings(state: CeSettingsState) {
        require(state.schemaVersion == 1)
        // Each provider may have at most one connection.
        require(state.connections.map { it.provider }.distinct().size == state.connections.size)
        state.connections.forEach { connection ->
            require(connection.revision >= 0)
            // A base URL passes only if it already equals what normalizeCeBaseUrl returns for it.
            require(normalizeCeBaseUrl(connection.provider, connection.baseUrl) == connection.baseUrl)
            // Only the CUSTOM provider may use an auth mode other than BEARER.
            require(connection.provider == CeProviderId.CUSTOM || connection.authMode == CeAuthMode.BEARER)
            // With auth mode NONE the API key must be empty.
            require(connection.authMode != CeAuthMode.NONE || connection.apiKey.isEmpty())
        }
        require(state.presets.map { it.id }.distinct().size == state.presets.size)
        // The built-in default preset must appear exactly once and be unchanged.
        require(state.presets.singleOrNull { it.id == SettingsStore.defaultPreset.id } == SettingsStore.defaultPreset)
        state.presets.forEach(::validatePreset)
        // A null defaultConfig skips these checks.
        state.defaultConfig?.let { config ->
            require(normalizeCeBaseUrl(config.provider, config.baseUrl) == config.baseUrl)
            require(config.model.id.isNotBlank())
            validatePreset(config.preset)
        }
    }
}

/*
 * Serializable settings snapshot holding connections, prompt presets and an optional default chat
 * config.
 */
package chat.noko.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding input that lacks a key yields one instead of failing.
 */
@Serializable
data class CeSettingsState(
    val schemaVersion: Int = 1,
    val connections: List<CeConnection> = emptyList(),
    val presets: List<CePromptPreset> = emptyList(),
    val defaultConfig: CeChatConfig? = null
)

package chat.noko.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Request body sent to the chat API.
 *
 * `blockTags` is app-local (`@Transient`) — never serialized.
 */
@Serializable
data class ChatRequest(
    val model: String,
    val messages: List<ChatRequestMessage>,
    val stream: Boolean = false,
    @SerialName("preset_id") val presetId: String? = null,
    val persona: WirePersona? = null,
    val character: WireCharacter? = null,
    val cast: List<WireCharacter>? = null,
    val scene: String? = null,
    val modifiers: WireModifiers? = null,
    @SerialName("character_id") val characterId: String? = null,
    @SerialName("regen_avoid") val regenAvoid: List<String>? = null,
    val reasoning: ReasoningConfig? = null,
    @SerialName("stream_options") val streamOptions: StreamOptions? = null,
    val temperature: Double? = null,
    @SerialName("top_p") val topP: Double? = null,
    @SerialName("max_tokens") val maxTokens: Int? = null,
    val stop: List<String>? = null,
    @Transient val blockTags: List<String> = emptyList(),
)

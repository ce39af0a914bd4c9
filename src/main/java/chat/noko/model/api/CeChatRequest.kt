package chat.noko.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * OpenAI-compatible chat-completion body sent to a CE (bring-your-own-key) provider.
 * Null fields are left out (NokoJson has explicitNulls = false).
 */
@Serializable
data class CeChatRequest(
    val model: String,
    val messages: List<ChatRequestMessage>,
    val stream: Boolean = false,
    val temperature: Double? = null,
    @SerialName("top_p") val topP: Double? = null,
    @SerialName("max_tokens") val maxTokens: Int? = null,
    @SerialName("max_completion_tokens") val maxCompletionTokens: Int? = null,
    @SerialName("frequency_penalty") val frequencyPenalty: Double? = null,
    @SerialName("presence_penalty") val presencePenalty: Double? = null,
    val stop: List<String>? = null,
    val reasoning: ReasoningConfig? = null,
    @SerialName("chat_template_kwargs") val chatTemplateKwargs: CeChatTemplateKwargs? = null,
    @SerialName("stream_options") val streamOptions: StreamOptions? = null,
)

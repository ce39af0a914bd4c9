package chat.noko.model

import chat.noko.model.api.ModelInfo
import kotlinx.serialization.Serializable

/** Provider, base URL, model and prompt preset for a chat. */
@Serializable
data class CeChatConfig(
    val provider: CeProviderId,
    val baseUrl: String,
    val model: ModelInfo,
    val preset: CePromptPreset,
)

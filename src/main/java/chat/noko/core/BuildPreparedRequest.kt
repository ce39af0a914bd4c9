package chat.noko.core

import chat.noko.core.api.ApiClient
import chat.noko.core.api.PreparedChatRequest
import chat.noko.model.CeChatConfig

/**
 * Builds the CE request for the given config and turn input.
 */
internal fun buildPreparedRequest(
    ceConfig: CeChatConfig,
    ceTurnInput: CeTurnInput,
    blockTags: List<String>,
): PreparedChatRequest = ApiClient.prepareCeRequest(
    config = ceConfig,
    request = CePromptBuilder.buildChatRequest(ceConfig, ceTurnInput),
    blockTags = blockTags,
)

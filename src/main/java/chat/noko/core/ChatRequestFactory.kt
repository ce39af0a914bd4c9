package chat.noko.core

import chat.noko.core.api.InferenceTarget
import chat.noko.core.api.PreparedChatRequest
import chat.noko.model.CeChatConfig
import chat.noko.model.CharacterImage
import chat.noko.model.CustomModifier
import chat.noko.model.PersonaEntry

/**
 * Prepares the request of one turn for [ChatSessionController] through [RequestBuilder] (hosted or CE),
 * tagging it with the block tags the reply may carry.
 */
object ChatRequestFactory {
    fun prepare(
        target: InferenceTarget,
        chatId: String,
        modelId: String,
        systemPrompt: String?,
        input: CeTurnInput,
        character: PersonaEntry?,
        userText: String?,
        isGroup: Boolean,
        isCe: Boolean,
        speakerName: String?,
        restCastNames: List<String>,
        allCastNames: List<String>,
        replyLength: String?,
        modifiers: List<CustomModifier>,
        gallery: List<CharacterImage>,
        mergedModifiers: List<String>,
        streamReasoning: Boolean,
        showTokenUsage: Boolean,
        contextBudget: Int,
        imageOptions: Boolean,
        languageTag: String?,
        authorNote: String?,
        styleNote: String?,
        userPersonaPrompt: String?,
        memoryNote: String?,
    ): PreparedChatRequest {
        val (_, request) = RequestBuilder(
            target = target,
            persona = input.persona,
            character = input.character,
            characters = input.cast,
            userNote = input.scene,
            messages = input.history,
            // The new user text is the focused last turn of the request.
            userText = userText,
            isGroup = isGroup,
            model = modelId,
            instructions = systemPrompt,
            // In a group scene the reply stops before a new "[Name]" line.
            stopSequences = if (isGroup) listOf("\n[") else emptyList(),
            rawStrings = emptyList(),
            mode = replyLength,
            modifiers = modifiers,
            images = gallery,
            reasoning = streamReasoning,
        ).build()
        return request.copy(blockTags = mergedModifiers)
    }

    /** The CE request the next reply would send, for the request preview. */
    fun prepareCe(config: CeChatConfig, input: CeTurnInput, mergedModifiers: List<String>): PreparedChatRequest =
        buildPreparedRequest(config, input, mergedModifiers)
}

/*
 * Builds the streaming chat request for one turn, either through CePromptBuilder when the target
 * is a Ce target or by assembling hosted wire types. Both branches build the request once and
 * capture it in a lambda that takes a list of discarded drafts and returns a PreparedChatRequest.
 * build returns that lambda paired with its result for rawStrings, so a caller can prepare the
 * same turn again with other drafts without rebuilding the prompt. The Ce path merges drafts
 * through CePromptBuilder.withDiscardedDrafts, and the hosted path through regenAvoid.
 */
package chat.noko.core

import chat.noko.core.api.ApiClient
import chat.noko.core.api.InferenceTarget
import chat.noko.core.api.PreparedChatRequest
import chat.noko.model.CharacterImage
import chat.noko.model.ChatMessage
import chat.noko.model.CustomModifier
import chat.noko.model.PersonaEntry
import chat.noko.model.api.CeChatRequest
import chat.noko.model.api.ChatRequest
import chat.noko.model.api.ReasoningConfig
import chat.noko.model.api.WireCharacter
import chat.noko.model.api.WireCustomModifier
import chat.noko.model.api.WireImageChoice
import chat.noko.model.api.WireModifiers
import chat.noko.model.api.WirePersona
import chat.noko.model.promptInstruction

internal class RequestBuilder(
    private val target: InferenceTarget,
    private val persona: PersonaEntry?,
    private val character: PersonaEntry?,
    private val characters: List<PersonaEntry>,
    private val userNote: String?,
    private val messages: List<ChatMessage>,
    private val userText: String?,
    private val isGroup: Boolean,
    private val model: String,
    private val instructions: String?,
    private val stopSequences: List<String>,
    private val rawStrings: List<String>,
    private val mode: String?,
    private val modifiers: List<CustomModifier>,
    private val images: List<CharacterImage>,
    private val reasoning: Boolean,
) {
    fun build(): Pair<(List<String>) -> PreparedChatRequest, PreparedChatRequest> =
        if (target is InferenceTarget.Ce) {
            val ceChatRequest = CePromptBuilder.buildChatRequest(
                target.config,
                CeTurnInput(
                    persona,
                    character,
                    characters,
                    userNote,
                    messages,
                    userText,
                ),
            )
            // The lambda passes the target, the built request and the stop sequences unchanged, so
            // only the discarded drafts vary between calls.
            val prepareRequest: (List<String>) -> PreparedChatRequest = { discardedDrafts -> this.prepareCeRequest(target, ceChatRequest, stopSequences, discardedDrafts) }
            prepareRequest to prepareRequest(rawStrings)
        } else {
            val chatMessages = ChatHistoryBuilder.buildMessages(messages, userText, isGroup)
            val wirePersona = persona?.let { currentPerson -> WirePersona(currentPerson.name, currentPerson.description) }
            val wireCharacter = character?.let { toWireCharacter(it) }
            // An empty cast is sent as null rather than as an empty list.
            val wireCharacters = characters.map { toWireCharacter(it) }.takeIf { it.isNotEmpty() }
            val noteText = userNote?.takeIf { it.isNotBlank() }
            // A mode of "auto" becomes null, so no replyLength is sent, and a null mode stays
            // null.
            val modeName = mode.takeIf { it != "auto" }
            // The flag is true or null, never false, so a disabled reasoning option adds nothing
            // to the modifiers check below.
            val modifierFlag = if (reasoning) true else null
            // Modifiers are only sent when at least one of them is set.
            val requestModifiers = if (modifiers.isEmpty() && images.isEmpty() && modeName == null && modifierFlag == null) {
                null
            } else {
                WireModifiers(
                    replyLength = modeName,
                    custom = modifiers.map { WireCustomModifier(it.tag, it.promptInstruction()) }.takeIf { it.isNotEmpty() },
                    images = images.map { WireImageChoice(it.name, it.whenToUse) }.takeIf { it.isNotEmpty() },
                    reasoning = modifierFlag,
                )
            }
            // stream is always true and the top-level ReasoningConfig is always built with false,
            // so the reasoning flag reaches the request only through the modifiers; stop is null
            // when there are no stop sequences.
            val chatRequest = ChatRequest(
                model = model,
                messages = chatMessages,
                stream = true,
                presetId = instructions,
                persona = wirePersona,
                character = wireCharacter,
                cast = wireCharacters,
                scene = noteText,
                modifiers = requestModifiers,
                characterId = character?.id,
                reasoning = ReasoningConfig(false),
                stop = stopSequences.takeIf { it.isNotEmpty() },
            )
            val prepareRequest: (List<String>) -> PreparedChatRequest = { discardedDrafts -> prepareHostedRequest(chatRequest, discardedDrafts) }
            prepareRequest to prepareRequest(rawStrings)
        }

    /**
     * A missing example dialogue becomes an empty string, and the other fields are copied as they
     * are.
     */
    private fun toWireCharacter(entry: PersonaEntry) =
        WireCharacter(
            name = entry.name,
            description = entry.description,
            personality = entry.personality,
            scenario = entry.scenario,
            exampleDialogue = entry.exampleDialogue.orEmpty(),
        )

    private fun prepareCeRequest(
        target: InferenceTarget,
        request: CeChatRequest,
        stopSequences: List<String>,
        rawStrings: List<String>,
    ): PreparedChatRequest {
        // The cast holds when called from build, which reaches this only on the Ce branch; any
        // other target would throw ClassCastException.
        val running = target as InferenceTarget.Ce
        return ApiClient.prepareCeRequest(
            running.config,
            CePromptBuilder.withDiscardedDrafts(request, rawStrings),
            stopSequences,
        )
    }

    private fun prepareHostedRequest(
        request: ChatRequest,
        rawStrings: List<String>,
    ): PreparedChatRequest = ApiClient.prepareHostedRequest(
        if (rawStrings.isEmpty()) {
            request
        } else {
            request.copy(regenAvoid = rawStrings)
        },
    )
}

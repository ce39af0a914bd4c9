package chat.noko.core

import chat.noko.model.CeChatConfig
import chat.noko.model.PersonaEntry

/**
 * Per-turn inputs of [ChatSessionController]: the chat's settings, participants and the text
 * helpers applied to a finished reply.
 */
data class ChatParams(
    val modelId: String,
    val systemPrompt: String? = null,
    val ceMode: Boolean?,
    val ceConfig: CeChatConfig? = null,
    val character: PersonaEntry? = null,
    val castEntries: List<PersonaEntry> = emptyList(),
    val activePersona: PersonaEntry? = null,
    val replyLength: String? = null,
    val trimEmojis: Boolean = false,
    val structureActions: Boolean = false,
    val streamReasoning: Boolean = false,
    val showTokenUsage: Boolean = false,
    /** Context window of the model in tokens; 0 or less means unknown. */
    val contextBudget: Int = 0,
    val imageOptions: Boolean = false,
    val languageTag: String? = null,
    val authorNote: String? = null,
    val styleNote: String? = null,
    val userPersonaPrompt: String? = null,
    val memoryNote: String? = null,
    val emojiTrimmer: (String) -> String = { it },
    val actionStructurer: (String) -> String = { it },
    val userName: String,
    val personas: List<PersonaEntry> = emptyList(),
    val defaultPersonaId: String? = null,
    val rememberPersonaPerChat: Boolean = false,
    val previewFormatter: (String) -> String = { it },
    val defaultPresetId: String? = null,
    val defaultReplyLength: String? = null,
    val defaultReasoning: Boolean? = null,
    val reasoningEnabled: Boolean? = null,
)

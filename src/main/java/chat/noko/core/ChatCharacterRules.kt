package chat.noko.core

import chat.noko.model.MODIFIER_ID_AUTO_FORMAT
import chat.noko.model.MODIFIER_ID_REASONING
import chat.noko.model.MODIFIER_ID_REPLY_LENGTH
import chat.noko.model.clampChoiceModifier
import chat.noko.model.clampToggleModifier

/**
 * The chat's reply length, reasoning and auto format under its character's rules: a required
 * modifier forces its value, a blocked one falls back ("auto" length, off). Without a character,
 * or for modifiers its rules leave free, the values stay as the preferences gave them.
 */
fun ChatParams.withCharacterRules(): ChatParams {
    val rules = character ?: return this
    val required = rules.requiredModifiers
    val blocked = rules.blockedModifiers
    val reasoning = clampToggleModifier(MODIFIER_ID_REASONING, streamReasoning, required, blocked)
    return copy(
        replyLength = clampChoiceModifier(MODIFIER_ID_REPLY_LENGTH, replyLength ?: "auto", "auto", required, blocked),
        streamReasoning = reasoning,
        reasoningEnabled = reasoning,
        trimEmojis = clampToggleModifier(MODIFIER_ID_AUTO_FORMAT, trimEmojis, required, blocked),
        structureActions = clampToggleModifier(MODIFIER_ID_AUTO_FORMAT, structureActions, required, blocked),
    )
}

package chat.noko.core

import chat.noko.core.api.ErrorCopy
import chat.noko.model.CeChatConfig
import chat.noko.model.PersonaEntry
import chat.noko.ui.platform.NokoHaptics

/**
 * Snapshot of the session's settings, UI texts and long-lived helpers
 * that a chat turn reads.
 */
data class ChatSessionContext(
    val modelId: String,
    val ceModeEnabled: Boolean?,
    val ceConfig: CeChatConfig?,
    val activePresetId: String,
    val activePersona: PersonaEntry?,
    val activeCharacter: PersonaEntry?,
    val cast: List<PersonaEntry>,
    val replyLength: String,
    val reasoning: Boolean,
    val nokoPolkitTrimEmojis: Boolean,
    val nokoPolkitStructureActions: Boolean,
    val livePresetId: String,
    val liveReplyLength: String,
    val liveReasoning: Boolean,
    val rememberChatPersona: Boolean,
    val selectedPersonaId: String?,
    val allEntries: List<PersonaEntry>,
    val streamNotifications: Boolean,
    val isVisible: Boolean,
    val youFallback: String,
    val turnTooBigHint: String,
    val swipeRetryHint: String,
    val emptyReplyHint: String,
    val sessionExpiredMsg: String,
    val errorCopy: ErrorCopy,
    val aiFallbackName: String,
    val stripEmojis: (String) -> String,
    val structureActions: (String) -> String,
    val stripEmphasisMarkers: (String) -> String,
    val haptics: NokoHaptics,
    val streamNotifier: ConversationNamer,
)

package chat.noko.core

import chat.noko.model.CeChatConfig
import chat.noko.model.ChatMessage
import chat.noko.model.ChatSessionMeta

object ChatApiAdapter : ChatStore {

    /**
     * Routed through ChatStore2.save so successful saves also record daily activity.
     */
    override suspend fun saveMessages(
        sessionId: String,
        messages: List<ChatMessage>,
        meta: ChatSessionMeta,
    ): Boolean = ChatStore2.save(sessionId, messages, meta)

    override suspend fun saveConfig(sessionId: String, config: CeChatConfig): Boolean =
        ChatStore2.updateCeConfig(sessionId, config)

    /**
     * Reads only the in-memory cache and never loads from disk, so this can be null.
     */
    override fun loadMessages(sessionId: String): List<ChatMessage>? =
        ChatStore2.cachedMessages(sessionId)

    /**
     * Here a request only updates the session's metadata.
     */
    override suspend fun sendRequest(sessionId: String): Boolean =
        ChatStore2.updateMeta(sessionId)
}

/*
 * Implements ChatStore by forwarding each call unchanged to ChatStore2, so every caller of the
 * interface shares that object's one lazily created encrypted store.
 */
package chat.noko.core

import chat.noko.model.CeChatConfig
import chat.noko.model.ChatMessage
import chat.noko.model.ChatSessionMeta

object ChatApiAdapter : ChatStore {

    override suspend fun saveChat(
        chatId: String,
        messages: List<ChatMessage>,
        meta: ChatSessionMeta,
    ): Boolean = ChatStore2.save(chatId, messages, meta)

    override suspend fun saveCeConfig(chatId: String, config: CeChatConfig): Boolean =
        ChatStore2.updateCeConfig(chatId, config)

    override fun cachedMessages(chatId: String): List<ChatMessage>? =
        ChatStore2.cachedMessages(chatId)

    /** Reads the chat from disk when it is not cached; null when it cannot be read. */
    override suspend fun loadMessages(chatId: String): List<ChatMessage>? =
        ChatStore2.loadMessages(chatId)

    /**
     * Forwards to ChatStore2.updateMeta, which marks the session read in the store; the returned
     * Boolean is that call's result.
     */
    suspend fun sendRequest(sessionId: String): Boolean =
        ChatStore2.updateMeta(sessionId)
}

package chat.noko.core

import chat.noko.model.CeChatConfig
import chat.noko.model.ChatMessage
import chat.noko.model.ChatSessionMeta

/**
 * Chat storage operations.
 */
interface ChatStore {
  suspend fun saveChat(
    chatId: String,
    messages: List<ChatMessage>,
    meta: ChatSessionMeta,
  ): Boolean

  suspend fun saveCeConfig(chatId: String, config: CeChatConfig): Boolean

  /**
   * Unlike the other operations, cachedMessages does not suspend: it reads only the memory cache.
   */
  fun cachedMessages(chatId: String): List<ChatMessage>?

  suspend fun loadMessages(chatId: String): List<ChatMessage>?
}

package chat.noko.core

import chat.noko.model.CeChatConfig
import chat.noko.model.ChatMessage
import chat.noko.model.ChatSessionMeta

/**
 * Chat storage operations.
 */
interface ChatStore {
  suspend fun saveMessages(
    personaId: String,
    messages: List<ChatMessage>,
    meta: ChatSessionMeta,
  ): Boolean

  suspend fun saveConfig(personaId: String, config: CeChatConfig): Boolean

  /**
   * Unlike the other operations, loadMessages does not suspend and returns its list directly.
   */
  fun loadMessages(personaId: String): List<ChatMessage>

  suspend fun sendRequest(personaId: String): List<ChatSessionMeta>
}

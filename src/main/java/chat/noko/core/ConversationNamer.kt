package chat.noko.core

/** Names a conversation from the given messages. */
interface ConversationNamer {
    /**
     * Only languageTag may be null; the other arguments are required.
     */
    suspend fun nameConversation(userMessage: String, assistantMessage: String, provider: String, languageTag: String?)
}

package chat.noko.core

import chat.noko.model.CharacterImage
import chat.noko.model.ChatMessage
import chat.noko.model.CustomModifier
import chat.noko.model.PersonaEntry

/** Builds the messages [ChatSessionController] adds to a chat. */
object ChatBuilder {
    /**
     * The greeting of [entry] as an assistant message, with {{char}}/{{user}} filled in from the
     * character's name and [userName]; null when the character has no greeting.
     */
    fun buildGreetings(entry: PersonaEntry, userName: String): ChatMessage? {
        val text = entry.greetingMessage?.takeIf { it.isNotBlank() } ?: return null
        return ChatMessage(
            role = ChatMessage.Role.ASSISTANT,
            content = TemplateFiller.replacePlaceholders(text, entry.name, userName),
            senderCharacterId = entry.id,
            senderName = entry.name,
            senderAvatarFileName = entry.avatarFileName,
            isGreeting = true,
        )
    }

    /** The empty reply slot a stream is written into, credited to [speaker]. */
    fun emptyReply(speaker: PersonaEntry?): ChatMessage = ChatMessage(
        role = ChatMessage.Role.ASSISTANT,
        content = "",
        senderCharacterId = speaker?.id,
        senderName = speaker?.name,
        senderAvatarFileName = speaker?.avatarFileName,
    )

    /**
     * The tags a reply may carry as blocks: each custom modifier's tag, plus `img` when the
     * character offers scene images.
     */
    fun mergeGallery(modifiers: List<CustomModifier>, gallery: List<CharacterImage>): List<String> =
        modifiers.map { it.tag } + if (gallery.isNotEmpty()) listOf("img") else emptyList()
}

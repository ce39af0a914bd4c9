package chat.noko.core

import chat.noko.model.ChatMessage
import chat.noko.model.PersonaEntry

private val WHITESPACE_REGEX = Regex("\\s+")
private val NON_ALPHANUMERIC_REGEX = Regex("[^\\p{L}\\p{N}]+")

object PersonaPicker {
    /**
     * Picks a persona: personas with a name word (longer than 2 chars) that appears in [text] are preferred
     * when there are any; among the candidates, the one whose last message is earliest (or who never spoke) wins.
     */
    fun selectPersona(
        personas: List<PersonaEntry>,
        messages: List<ChatMessage>,
        text: String?,
    ): PersonaEntry? {
        if (personas.isEmpty()) return null

        if (personas.size == 1) return personas.first()

        var subset: List<PersonaEntry>? = null
        if (text != null) {
            val words = text.split(NON_ALPHANUMERIC_REGEX).filter { it.isNotEmpty() }
            val checked =
                personas.filter { p ->
                    val nameWords =
                        p.name
                            .split(WHITESPACE_REGEX)
                            .filter { it.length > 2 }
                    // Name words of two characters or fewer are ignored; matching compares whole words
                    // case-insensitively.
                    nameWords.any { nw -> words.any { it.equals(nw, ignoreCase = true) } }
                }
            if (checked.isNotEmpty()) subset = checked
        }

        val pool = subset ?: personas

        // indexOfLast gives -1 for a persona that never spoke, so such personas win; ties go to the
        // first in list order.
        return pool.minByOrNull { p -> messages.indexOfLast { it.senderCharacterId == p.id } }
    }
}

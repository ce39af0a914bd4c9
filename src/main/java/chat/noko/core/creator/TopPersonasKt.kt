/*
 * Sums message counts per known persona over sessions with messages, then ranks personas by that
 * total, breaking ties by latest session update time, and returns up to limit of them. Fewer than
 * five distinct ranked personas yields an empty list.
 */
package chat.noko.core.creator

import chat.noko.model.ChatSessionMeta
import chat.noko.model.PersonaEntry

fun topPersonas(
    sessions: List<ChatSessionMeta>,
    personas: List<PersonaEntry>,
    limit: Int,
): List<AffinityCharacter> {
    val personaById = personas.associateBy { it.id }
    val messageCount = HashMap<String, Long>()
    val lastUsed = HashMap<String, Long>()
    for (s in sessions) {
        // Empty sessions are skipped, so a persona seen only in them does not count toward the
        // five-persona minimum.
        if (s.messageCount <= 0) continue
        val persona = personaById[s.characterId] ?: continue // skip sessions whose persona is unknown
        messageCount[persona.id] = (messageCount[persona.id] ?: 0L) + s.messageCount
        lastUsed[persona.id] = maxOf(lastUsed[persona.id] ?: 0L, s.updatedAt)
    }
    if (messageCount.size < 5) return emptyList()
    return messageCount.keys
        .sortedWith(
            compareByDescending<String> { messageCount[it] ?: 0L }
                .thenByDescending { lastUsed[it] ?: 0L },
        )
        .take(limit)
        .mapNotNull { id -> personaById[id]?.let { AffinityCharacter(it.id, it.name) } }
}

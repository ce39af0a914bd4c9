/*
 * Bundles the persona, character, cast, optional scene, message history and optional continue
 * nudge for one turn.
 */
package chat.noko.core

import chat.noko.model.ChatMessage
import chat.noko.model.PersonaEntry

data class CeTurnInput(
    val persona: PersonaEntry?,
    val character: PersonaEntry?,
    val cast: List<PersonaEntry>,
    val scene: String?,
    val history: List<ChatMessage>,
    val continueNudge: String? = null,
)

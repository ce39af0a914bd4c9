/*
 * Holds a character's id and name as an immutable value compared by content.
 */
package chat.noko.core.creator

data class AffinityCharacter(val id: String, val name: String)

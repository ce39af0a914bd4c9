/*
 * Wraps a list of characters as one serializable top-level payload.
 */
package chat.noko.model

import kotlinx.serialization.Serializable

@Serializable
data class NokcPayload(val characters: List<NokcCharacter>)

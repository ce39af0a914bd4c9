/*
 * Serializable chat message pairing a role string with its text content.
 */
package chat.noko.model.api

import kotlinx.serialization.Serializable

@Serializable
data class ChatRequestMessage(
    val role: String,
    val content: String
)

/*
 * Holds a text string paired with a tag, serializable through kotlinx.serialization.
 */
package chat.noko.model

import kotlinx.serialization.Serializable

@Serializable
data class MessageBlock(
    val tag: String,
    val text: String,
)

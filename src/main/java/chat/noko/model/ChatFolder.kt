/*
 * Serializable named chat folder, whose omitted id becomes a fresh random UUID string.
 */
package chat.noko.model

import kotlinx.serialization.Serializable
import kotlin.uuid.Uuid

@Serializable
public data class ChatFolder(
    val id: String = Uuid.random().toString(),
    val name: String,
)

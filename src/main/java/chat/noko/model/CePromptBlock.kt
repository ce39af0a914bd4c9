/*
 * Serializable prompt block carrying text, a role and a placement; enabled by default.
 */
package chat.noko.model

import kotlinx.serialization.Serializable

@Serializable
data class CePromptBlock(
    val id: String,
    val name: String,
    val role: CePromptRole,
    val placement: CePromptPlacement,
    val content: String,
    val enabled: Boolean = true
)

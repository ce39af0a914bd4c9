/*
 * Serializable template option that maps enableThinking to the enable_thinking JSON key.
 */
package chat.noko.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CeChatTemplateKwargs(
    @SerialName("enable_thinking") val enableThinking: Boolean,
)

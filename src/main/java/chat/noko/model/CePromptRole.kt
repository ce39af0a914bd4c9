/*
 * Serializable chat message roles, each written as its lowercase name, such as "system".
 */
package chat.noko.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CePromptRole {

    @SerialName("system")
    SYSTEM,

    @SerialName("user")
    USER,

    @SerialName("assistant")
    ASSISTANT,
}

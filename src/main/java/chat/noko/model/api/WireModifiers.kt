/*
 * Holds optional modifier settings sent as JSON through kotlinx serialization.
 */
package chat.noko.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON without that key still decodes.
 */
@Serializable
data class WireModifiers(
    @SerialName("reply_length") val replyLength: String? = null,
    val custom: List<WireCustomModifier>? = null,
    val images: List<WireImageChoice>? = null,
    val reasoning: Boolean? = null,
)

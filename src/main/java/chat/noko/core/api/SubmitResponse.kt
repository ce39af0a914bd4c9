/*
 * Decoded submission reply: JSON key card_id fills cardId, and status keeps its own name.
 */
package chat.noko.core.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubmitResponse(
    @SerialName("card_id") val cardId: String,
    val status: String,
)

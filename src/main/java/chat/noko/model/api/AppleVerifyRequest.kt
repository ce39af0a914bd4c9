/*
 * Serializable request body that sends one signed transaction string as signed_transaction.
 */
package chat.noko.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppleVerifyRequest(
    @SerialName("signed_transaction") val signedTransaction: String,
)

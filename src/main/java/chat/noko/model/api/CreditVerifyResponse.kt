/*
 * Reply to a credit verification request, with both amounts given in micros.
 */
package chat.noko.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields absent from the JSON decode as zero rather than failing.
 */
@Serializable
internal data class CreditVerifyResponse(
    @SerialName("credit_micros_granted") val creditMicrosGranted: Long = 0,
    @SerialName("credit_micros_balance") val creditMicrosBalance: Long = 0
)

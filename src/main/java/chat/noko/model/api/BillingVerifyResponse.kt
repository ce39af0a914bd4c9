/*
 * Decodes a billing verification result: tier, active flag, and optional next_renewal_date, which
 * defaults to null when absent.
 */
package chat.noko.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BillingVerifyResponse(
    val tier: String,
    val active: Boolean,
    @SerialName("next_renewal_date") val nextRenewalDate: String? = null,
)

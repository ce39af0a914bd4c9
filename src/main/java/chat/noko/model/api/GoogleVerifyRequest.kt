/*
 * Verification request body, serialized as JSON with snake_case keys.
 */
package chat.noko.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are required because neither has a default.
 */
@Serializable
internal data class GoogleVerifyRequest(
    @SerialName("purchase_token") val purchaseToken: String,
    @SerialName("product_id") val productId: String
)

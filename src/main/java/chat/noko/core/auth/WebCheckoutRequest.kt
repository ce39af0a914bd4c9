/*
 * Serializable payload naming one product, serialized under the key product.
 */
package chat.noko.core.auth

import kotlinx.serialization.Serializable

@Serializable
data class WebCheckoutRequest(val product: String)

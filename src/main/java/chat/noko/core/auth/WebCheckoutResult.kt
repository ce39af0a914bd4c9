/*
 * Decodes a serialized payload with a single url string into a typed result.
 */
package chat.noko.core.auth

import kotlinx.serialization.Serializable

@Serializable
data class WebCheckoutResult(val url: String)

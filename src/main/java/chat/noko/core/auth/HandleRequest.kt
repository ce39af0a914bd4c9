/*
 * Serializable request body wrapping a single handle string.
 */
package chat.noko.core.auth

import kotlinx.serialization.Serializable

@Serializable
data class HandleRequest(val handle: String)

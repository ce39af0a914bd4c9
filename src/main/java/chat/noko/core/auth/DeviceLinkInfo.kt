/*
 * Serializable device-link details whose fields all default, so absent keys still decode.
 */
package chat.noko.core.auth

import kotlinx.serialization.Serializable

@Serializable
data class DeviceLinkInfo(
    val user_agent: String = "",
    val created_at: String = "",
    val status: String = "",
    val ip: String = "",
    val same_network: Boolean = false
)

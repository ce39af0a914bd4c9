package chat.noko.core.auth

import kotlinx.serialization.Serializable

/**
 * Response of the auth start request: the device code, the short user code,
 * the activation URL, how long the code stays valid and the polling interval.
 */
@Serializable
data class BridgeAuthStart(
    val device_code: String,
    val user_code: String,
    val url: String,
    val expires_in: Int = 300,
    val interval: Int = 2,
)

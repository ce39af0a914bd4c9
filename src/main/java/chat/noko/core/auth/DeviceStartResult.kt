/*
 * Device-code start payload; absent expires_in and interval decode as 300 and 2.
 */
package chat.noko.core.auth

import kotlinx.serialization.Serializable

@Serializable
data class DeviceStartResult(
    val device_code: String,
    val user_code: String,
    val expires_in: Int = 300,
    val interval: Int = 2
)

package chat.noko.core.auth

import kotlinx.serialization.Serializable

/**
 * Request body carrying a single device code.
 */
@Serializable
internal data class DeviceCodeRequest(
    val device_code: String,
)

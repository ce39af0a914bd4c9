package chat.noko.core.auth

import kotlinx.serialization.Serializable

/**
 * Reply to starting the passkey bridge: the URL to open and how long it stays
 * valid. `expires_in` falls back to 300 when the payload omits it.
 */
@Serializable
public data class PasskeyBridgeStart(
    val url: String,
    val expires_in: Int = 300,
)

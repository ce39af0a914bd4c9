package chat.noko.core.auth

import kotlinx.serialization.Serializable

/**
 * Access and refresh tokens together with their expiry timestamps.
 */
@Serializable
data class TokenBundle(
    val access_token: String,
    val refresh_token: String,
    val access_expires_at: String,
    val refresh_expires_at: String,
)

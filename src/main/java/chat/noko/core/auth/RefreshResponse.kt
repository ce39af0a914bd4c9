package chat.noko.core.auth

import kotlinx.serialization.Serializable

/** Response of `POST /v1/auth/refresh`: the new token pair. */
@Serializable
internal data class RefreshResponse(
    val tokens: TokenBundle,
)

package chat.noko.core.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of the refresh and logout calls; the refresh token travels only here. */
@Serializable
internal data class RefreshRequest(
    @SerialName("refresh_token") val refreshToken: String,
)

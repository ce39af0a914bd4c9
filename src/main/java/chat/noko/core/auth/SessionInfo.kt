package chat.noko.core.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One signed-in session of the user, as listed by `GET /v1/me/sessions`. */
@Serializable
data class SessionInfo(
    val id: String,
    val platform: String = "",
    val current: Boolean = false,
    val location: String = "",
    @SerialName("last_seen_at") val lastSeenAt: String? = null,
    // When this session signed in (ISO-8601); the Security screen's 24 h removal lock reads it.
    @SerialName("auth_at") val authAt: String = "",
)

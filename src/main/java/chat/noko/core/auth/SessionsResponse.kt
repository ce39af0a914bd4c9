/*
 * Holds a decoded sessions list, which is empty when the field is absent.
 */
package chat.noko.core.auth

import kotlinx.serialization.Serializable

@Serializable
data class SessionsResponse(
    val sessions: List<SessionInfo> = emptyList(),
)

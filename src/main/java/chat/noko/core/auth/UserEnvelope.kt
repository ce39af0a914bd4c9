package chat.noko.core.auth

import kotlinx.serialization.Serializable

/** Holds the user under a `{"user": ...}` wrapper. */
@Serializable
data class UserEnvelope(val user: AuthUser)

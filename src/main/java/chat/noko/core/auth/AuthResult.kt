/*
 * Bundles an AuthUser with a TokenBundle as one value.
 */
package chat.noko.core.auth

import kotlinx.serialization.Serializable

/**
 * The serialization plugin requires AuthUser and TokenBundle to be serializable too.
 */
@Serializable
data class AuthResult(
    val user: AuthUser,
    val tokens: TokenBundle,
)

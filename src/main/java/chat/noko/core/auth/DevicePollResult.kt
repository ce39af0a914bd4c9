/*
 * Serializable poll reply: only status is required; interval defaults to 2.
 */
package chat.noko.core.auth

import kotlinx.serialization.Serializable

@Serializable
data class DevicePollResult(
    val status: String,
    val user: AuthUser? = null,
    val tokens: TokenBundle? = null,
    val interval: Int = 2
)

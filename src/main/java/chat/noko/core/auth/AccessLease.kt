/*
 * Immutable record tying an access token to a user, a generation and an API origin.
 */
package chat.noko.core.auth

data class AccessLease(
    val userId: String,
    val generation: Long,
    val apiOrigin: String,
    val accessToken: String,
)

/*
 * Returns AuthClient.devLogin's AuthResult, taking only an email and no token.
 */
package chat.noko.core.auth

internal suspend fun devLoginFor(client: AuthClient, email: String): AuthResult = client.devLogin(email)

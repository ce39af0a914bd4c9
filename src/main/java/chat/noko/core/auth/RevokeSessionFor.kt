/*
 * Revokes a session through the client for the credential and email, and returns nothing.
 */
package chat.noko.core.auth

internal suspend fun revokeSessionFor(client: AuthClient, credential: String, email: String) {
  client.revokeSession(credential, email)
}

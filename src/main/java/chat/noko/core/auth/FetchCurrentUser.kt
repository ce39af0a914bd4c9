/*
 * Asks the client for the user tied to the credential and returns that user.
 */
package chat.noko.core.auth

internal suspend fun fetchCurrentUser(client: AuthClient, credential: String): AuthUser {
  return client.getCurrentUser(credential)
}

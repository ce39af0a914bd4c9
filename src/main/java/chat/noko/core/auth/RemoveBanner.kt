/*
 * Deletes the banner through the client and returns the user the client reports afterward.
 */
package chat.noko.core.auth

internal suspend fun removeBanner(client: AuthClient, credential: String): AuthUser {
  return client.deleteBanner(credential)
}

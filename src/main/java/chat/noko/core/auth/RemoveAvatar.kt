/*
 * Deletes the avatar through the client and returns the user the client reports afterward.
 */
package chat.noko.core.auth

internal suspend fun removeAvatar(client: AuthClient, credential: String): AuthUser {
  return client.deleteAvatar(credential)
}

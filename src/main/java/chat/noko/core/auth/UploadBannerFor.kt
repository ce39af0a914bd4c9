/*
 * Sends the banner bytes through the client and returns the user it yields.
 */
package chat.noko.core.auth

internal suspend fun uploadBannerFor(client: AuthClient, credential: String, payload: ByteArray): AuthUser {
  return client.uploadBanner(credential, payload)
}

/*
 * Sends the avatar bytes and device id through the client and returns the user it yields.
 */
package chat.noko.core.auth

internal suspend fun uploadAvatarFor(client: AuthClient, credential: String, payload: ByteArray, deviceId: String): AuthUser {
  return client.uploadAvatar(credential, payload, deviceId)
}

/*
 * Forwards the credential and email to the client's updateNickname call and returns the user it
 * yields.
 */
package chat.noko.core.auth

internal suspend fun changeNickname(client: AuthClient, credential: String, email: String): AuthUser {
  return client.updateNickname(credential, email)
}

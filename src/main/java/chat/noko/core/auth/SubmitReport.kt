/*
 * Hands the credential, email, device id and secret to the client's reportMessage call.
 */
package chat.noko.core.auth

internal suspend fun submitReport(client: AuthClient, credential: String, email: String, deviceId: String, secret: String) {
  client.reportMessage(credential, email, deviceId, secret)
}

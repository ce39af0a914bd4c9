/*
 * Passes the credential to the client's startByokTrial call and returns its entitlement.
 */
package chat.noko.core.auth

internal suspend fun startTrial(client: AuthClient, credential: String): WireEntitlement {
  return client.startByokTrial(credential)
}

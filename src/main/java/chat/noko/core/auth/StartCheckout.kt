/*
 * Creates a web checkout through the client and returns only that checkout's url.
 */
package chat.noko.core.auth

internal suspend fun startCheckout(client: AuthClient, credential: String, email: String): String {
  return client.createWebCheckout(credential, email).url
}

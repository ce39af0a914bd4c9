package chat.noko.core.auth

// Closes the previous client, if any, and registers a fresh one for the given name.
internal suspend fun createAuthClient(name: String, client: AuthClient?): AuthClient {
  // Build the new client before closing the old one, so a failure here leaves the previous client
  // open and usable.
  val next = AuthClient(name)
  client?.close()
  // Both registrations run only after the old client is closed.
  AuthManager.pendingToken = name
  AuthManager.apiClient = next
  return next
}

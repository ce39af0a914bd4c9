package chat.noko.core.auth

/** Resolves the client for the lease's server and runs [block] with the lease's access token. */
internal suspend fun runWithLease(
    lease: AccessLease,
    block: suspend (client: AuthClient, token: String) -> AuthUser
): AuthUser {
    val client = AuthManager.createApiClient(lease.apiOrigin)
    // The block gets the lease's token, not one read from the current session.
    return block(client, lease.accessToken)
}

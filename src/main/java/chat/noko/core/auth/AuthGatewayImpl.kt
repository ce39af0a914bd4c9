/*
 * Stateless singleton that forwards each AuthGateway call to AuthManager; isSignedIn only checks
 * whether the current authState value is SignedIn, without refreshing.
 */
package chat.noko.core.auth

/**
 * [AuthGateway] backed by [AuthManager].
 */
object AuthGatewayImpl : AuthGateway {
    override fun isSignedIn(): Boolean = AuthManager.authState.value is AuthState.SignedIn

    override suspend fun signIn(reason: String) {
        AuthManager.onAccountSuspended(reason)
    }

    override suspend fun refreshSession(): Any? = AuthManager.hasValidSession()

    override suspend fun signOut() {
        AuthManager.signOut()
    }
}

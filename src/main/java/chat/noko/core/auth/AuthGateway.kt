package chat.noko.core.auth

/**
 * Narrow auth surface. The implementation wraps [AuthManager].
 */
interface AuthGateway {
    /** True when the user is currently signed in. */
    fun isSignedIn(): Boolean

    /**
     * Returns nothing, so callers cannot tell from here whether sign-in succeeded.
     */
    suspend fun signIn(reason: String)

    suspend fun refreshSession(): Any?

    suspend fun signOut()
}

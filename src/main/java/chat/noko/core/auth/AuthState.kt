/*
 * Closed set of auth states; only SignedIn carries a user and token, and only Suspended carries an
 * optional reason.
 */
package chat.noko.core.auth

sealed interface AuthState {
    data object Loading : AuthState

    data class SignedIn(
        val user: AuthUser,
        val accessToken: String,
    ) : AuthState

    data object SignedOut : AuthState

    /** The account is suspended. */
    data class Suspended(val reason: String? = null) : AuthState
}

/*
 * Returns true when userId equals the session's expectedGeneration and the auth state is SignedIn.
 */
package chat.noko.core.creator

import chat.noko.core.auth.AuthState

internal class UserMatchPredicate(
    private val session: CreatorDashboardViewModel,
) {
    suspend operator fun invoke(userId: Long, authState: AuthState): Boolean =
        userId == session.expectedGeneration && authState is AuthState.SignedIn
}

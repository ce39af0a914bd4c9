package chat.noko.ui.screens

import chat.noko.core.auth.AuthManager
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the session, ignoring any failure, then returns whether the user
 * has an active entitlement.
 */
internal class AuthStateCheck(private val scope: CoroutineScope) {
    suspend operator fun invoke(): Boolean {
        try {
            AuthManager.refreshSession()
        } catch (e: Throwable) {
            // A failed refresh falls back to the current state.
        }
        // Read after the refresh attempt, so a successful refresh is reflected in the returned
        // value.
        return AuthManager.hasActiveByokEntitlement
    }
}

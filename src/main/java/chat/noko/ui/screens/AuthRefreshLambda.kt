package chat.noko.ui.screens

import chat.noko.core.auth.AuthManager

import kotlinx.coroutines.CoroutineScope

internal class AuthRefreshLambda(private val scope: CoroutineScope) {
    // Failures are ignored; the result is always false.
    suspend operator fun invoke(): Boolean {
        // runCatching also swallows CancellationException, so cancellation during the refresh is
        // not rethrown.
        runCatching { AuthManager.refreshSession() }
        return false
    }
}

package chat.noko.core.auth

import chat.noko.core.api.ApiException
import chat.noko.core.api.ApiOrigin
import chat.noko.core.api.ExploreApiException
import java.util.concurrent.CancellationException

/**
 * Whether [e] is an HTTP 401 that was rejected before it reached a request handler.
 */
fun isUnauthorized(e: Throwable): Boolean = when (e) {
    is AuthException -> e.httpStatus == 401 && e.preHandlerAuthRejection
    is ExploreApiException -> e.status == 401 && e.preHandlerAuthRejection
    else -> false
}

/**
 * Other exception types are left unchanged.
 */
fun markAuthFailureHandled(e: Throwable) {
    when (e) {
        is AuthException -> e.setHandled(true)
        is ExploreApiException -> e.authFailureHandled = true
    }
}

fun isAccountSuspended(e: Throwable): Boolean {
    val (_, code) = e.extractErrorInfo() ?: return false
    return code == "account_suspended"
}

/**
 * Only NOKO-origin ApiExceptions count; other origins give null, so handleAuthError returns None.
 */
private fun Throwable.extractErrorInfo(): Pair<Int, String?>? = when (this) {
    is ApiException -> if (origin == ApiOrigin.NOKO) httpStatus to errorCode else null
    is AuthException -> httpStatus to errorCode
    is ExploreApiException -> status to code
    else -> null
}

suspend fun sharedHandleAuthError(
    error: Throwable,
    gateway: AuthGateway = AuthGatewayImpl,
): AuthResult2 {
    // Cancellation is rethrown so the coroutine stops rather than being handled as an auth
    // failure.
    if (error is CancellationException) throw error

    val handled = when (error) {
        is AuthException -> error.handled
        is ExploreApiException -> error.authFailureHandled
        else -> false
    }
    // An exception already marked handled is not acted on again; only a suspension is reported.
    if (handled) {
        return if (isAccountSuspended(error)) AuthResult2.Suspended else AuthResult2.None
    }

    val (status, code) = error.extractErrorInfo() ?: return AuthResult2.None

    if (code == "account_suspended") {
        // Any sign-in failure is swallowed; Suspended is returned either way.
        runCatching { gateway.signIn(error.message.orEmpty()) }
        return AuthResult2.Suspended
    }

    if (status != 401) return AuthResult2.None

    // A 401 with no signed-in session needs no refresh or sign-out.
    if (!gateway.isSignedIn()) return AuthResult2.None

    // A false result without an exception skips the early return and leads to sign-out.
    val refresh = runCatching { gateway.refreshSession() }
    if (refresh.getOrNull() == true) return AuthResult2.Refreshed

    val refreshError = refresh.exceptionOrNull()
    if (refreshError is CancellationException) throw refreshError
    if (refreshError != null && (refreshError !is AuthException || !refreshError.isAuthFailure)) {
        // Refresh failed for a reason other than an auth failure, so do not sign out.
        return AuthResult2.None
    }

    // Refresh confirmed the session is bad
    runCatching { gateway.signOut() }

    return AuthResult2.SignedOut
}

/*
 * Maps an auth failure to user-facing text: the shared handler classifies it through the gateway,
 * suspension and sign-out get fixed strings, and every other outcome gets the humanized exception.
 */
package chat.noko.core.auth

import chat.noko.core.api.humanizeException
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.Resources
import chat.noko.shared.strings.account_suspended_title
import chat.noko.shared.strings.common_session_expired
import java.util.concurrent.CancellationException
import org.jetbrains.compose.resources.getString

suspend fun handleAuthError(error: Throwable, gateway: AuthGateway = AuthGatewayImpl): String {
    // Rethrown before classification so coroutine cancellation propagates instead of becoming a
    // message.
    if (error is CancellationException) throw error
    return when (sharedHandleAuthError(error, gateway)) {
        AuthResult2.Suspended -> getString(Res.string.account_suspended_title)
        AuthResult2.SignedOut -> getString(Resources.Strings.common_session_expired)
        AuthResult2.Refreshed, AuthResult2.None -> humanizeException(error)
    }
}

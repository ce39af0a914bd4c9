/*
 * Builds a suspend block that calls signInWithLink for the email, then returns true.
 */
package chat.noko.ui.screens

import chat.noko.core.auth.AuthManager
import kotlinx.coroutines.CoroutineScope

private fun AuthCheckLambda(email: String): suspend CoroutineScope.() -> Boolean = {
    AuthManager.instance.signInWithLink(email)
    true
}

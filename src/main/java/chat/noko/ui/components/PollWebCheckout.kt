package chat.noko.ui.components

import chat.noko.core.auth.AuthManager
import kotlinx.coroutines.delay

/**
 * Polls after a web checkout was opened: calls [refresh] every [intervalMs] until the account
 * holds an active BYOK entitlement or [timeoutMs] has passed.
 */
suspend fun pollWebCheckout(
    intervalMs: Long = 3_000L,
    timeoutMs: Long = 10 * 60_000L,
    refresh: suspend () -> Unit,
) {
    var waited = 0L
    while (waited < timeoutMs) {
        delay(intervalMs)
        waited += intervalMs
        refresh()
        if (AuthManager.hasActiveByokEntitlement) return
    }
}

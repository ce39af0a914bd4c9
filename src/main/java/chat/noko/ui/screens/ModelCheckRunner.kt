package chat.noko.ui.screens

import androidx.compose.runtime.MutableState
import chat.noko.core.auth.handleAuthError
import chat.noko.model.api.ModelInfo

/**
 * Runs [check] on [model]; reports [accessDeniedMessage] when the check fails,
 * or the auth error text when it throws, and always clears the checking flag.
 */
private suspend inline fun modelCheckRunner(
    crossinline check: suspend ModelInfo.() -> Boolean,
    model: ModelInfo,
    accessDeniedMessage: String,
    crossinline setResult: (String?) -> Unit,
    crossinline setChecking: (Boolean) -> Unit,
) {
    try {
        val ok = model.check()
        // A passing check sets no result, so any earlier value stays in place.
        if (!ok) {
            setResult(accessDeniedMessage)
        }
    } catch (t: Exception) {
        setResult(handleAuthError(t))
    } finally {
        // Runs after success, failure or exception, so the checking indicator is always cleared.
        setChecking(false)
    }
}

/*
 * Decides whether credits are offered and turns a failure into a LimitState, with the top-level
 * extension delegating to toErrorState.
 */
package chat.noko.core.credits

import chat.noko.core.auth.AuthException
import chat.noko.core.platform.AppConfig
import chat.noko.core.platform.PlatformInfo

object CreditsAvailability {

    val creditTiers: List<String> = listOf(
        "chat.noko.credits.small",
        "chat.noko.credits.large"
    )

    fun isAvailable(): Boolean {
        // True when either the Play flavor flag or offline mode holds; nothing else enables
        // credits.
        return AppConfig.isPlayFlavor || PlatformInfo.isOfflineMode()
    }

    fun toErrorState(throwable: Throwable): LimitState = when {
        // Only an AuthException carrying status 501 becomes UNAVAILABLE; a 500 AuthException or
        // any other throwable gives FAILED.
        throwable is AuthException && throwable.httpStatus == 501 -> LimitState.UNAVAILABLE
        else -> LimitState.FAILED
    }
}

/** Extension form used by callers. */
fun Throwable.toErrorState(): LimitState = CreditsAvailability.toErrorState(this)

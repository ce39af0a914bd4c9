/*
 * Resolves a failure to one user-facing string in two stages: a typed error's own message is tried
 * first, and only when that yields nothing is the failure handed to classifyNetworkException to
 * pick a localized network string.
 */
package chat.noko.core.api

import chat.noko.core.auth.AuthException
import chat.noko.shared.strings.Res
import chat.noko.shared.strings.errorGeneric
import chat.noko.shared.strings.errorNetGeneric
import chat.noko.shared.strings.errorNetOffline
import chat.noko.shared.strings.errorNetServerUnreachable
import chat.noko.shared.strings.errorNetTimeout
import chat.noko.shared.strings.errorNetTls
import chat.noko.shared.strings.errorNetUnreachable
import org.jetbrains.compose.resources.getString

/**
 * Readable text for a failure: network failures by [NetworkErrorKind], typed API errors of
 * [origin] by their own message, anything else generic. The raw exception text of unknown
 * errors is never shown.
 */
suspend fun humanizeException(error: Throwable, origin: ApiOrigin = ApiOrigin.NOKO): String {
    val copy = ErrorCopy(
        generic = getString(Res.string.errorGeneric),
        unreachable = getString(Res.string.errorNetUnreachable),
        serverUnreachable = getString(Res.string.errorNetServerUnreachable),
        timeout = getString(Res.string.errorNetTimeout),
        tlsFailed = getString(Res.string.errorNetTls),
        network = getString(Res.string.errorNetGeneric),
        offline = getString(Res.string.errorNetOffline),
    )
    // An ApiException whose origin differs from the requested one gives null here, so a CE error
    // humanized with the default NOKO origin falls through to the network mapping.
    val typed = when (error) {
        is ApiException -> error.message.takeIf { error.origin == origin }
        is AuthException -> error.message
        is ExploreApiException -> error.message
        else -> null
    }
    // A blank message counts as missing as well, so an ApiException with an empty message still
    // gets a readable fallback.
    if (!typed.isNullOrBlank()) return typed
    return when (classifyNetworkException(error)) {
        NetworkErrorKind.Unreachable -> copy.unreachable
        NetworkErrorKind.ServerUnreachable -> copy.serverUnreachable
        NetworkErrorKind.Timeout -> copy.timeout
        NetworkErrorKind.TlsFailed -> copy.tlsFailed
        NetworkErrorKind.Generic -> copy.network
        NetworkErrorKind.Offline -> copy.offline
        // Null means the failure was not recognised as a network error.
        null -> copy.generic
    }
}

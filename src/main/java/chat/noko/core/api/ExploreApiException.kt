package chat.noko.core.api

/**
 * Error raised by [ExploreApi] requests, carrying the HTTP status and an optional server error code.
 */
class ExploreApiException(
    message: String,
    val status: Int,
    val code: String? = null,
    /**
     * True when the 401 carried `X-Noko-Auth-Rejected: 1`; see [isPreHandlerAuthRejection].
     */
    val preHandlerAuthRejection: Boolean = false,
) : RuntimeException(message) {
    /**
     * Set once the auth failure behind this exception has already been handled.
     */
    internal var authFailureHandled: Boolean = false
}

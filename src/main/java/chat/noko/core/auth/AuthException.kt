package chat.noko.core.auth

class AuthException(
    message: String,
    val httpStatus: Int = 401,
    val errorCode: String? = null,
    val preHandlerAuthRejection: Boolean = false
) : Exception(message) {
    var handled: Boolean = false
        private set

    // Marks the exception as handled; the argument is ignored and the flag never resets.
    fun setHandled(value: Boolean) {
        handled = true
    }

    /**
     * Only 401 and 403 count, so the default status 401 makes this true.
     */
    val isAuthFailure: Boolean get() = httpStatus == 401 || httpStatus == 403
}

package chat.noko.core.api

/** Typed API failure carrying the HTTP status, error code and [origin] of the failure. */
class ApiException(
    message: String,
    val httpStatus: Int = 0,
    val errorCode: String? = null,
    val origin: ApiOrigin = ApiOrigin.NOKO,
) : Exception(message)

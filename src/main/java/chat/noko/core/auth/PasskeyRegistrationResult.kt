package chat.noko.core.auth

/** Outcome of a native passkey registration ceremony (created by the signin helper from SecurityScreen's use). */
sealed interface PasskeyRegistrationResult {
    data class Success(val responseJson: String) : PasskeyRegistrationResult

    data object Cancelled : PasskeyRegistrationResult

    data class Failure(val message: String) : PasskeyRegistrationResult
}

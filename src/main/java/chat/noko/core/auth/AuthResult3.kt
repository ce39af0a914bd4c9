/*
 * Represents an authentication outcome: completed with any result, cancelled, or failed with a
 * message.
 */
package chat.noko.core.auth

sealed interface AuthResult3 {
    data class Completed(val result: Any) : AuthResult3

    data object Cancelled : AuthResult3

    data class Failure(val message: String) : AuthResult3
}

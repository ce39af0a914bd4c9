/*
 * Serializable body holding one user code, whose field is serialized under the key user_code.
 */
package chat.noko.core.auth

import kotlinx.serialization.Serializable

@Serializable
data class UserCodeRequest(
    val user_code: String,
)

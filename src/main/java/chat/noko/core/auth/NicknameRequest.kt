/*
 * Holds a single nickname string that kotlinx.serialization can encode and decode.
 */
package chat.noko.core.auth

import kotlinx.serialization.Serializable

@Serializable
data class NicknameRequest(val nickname: String)

package chat.noko.core.auth

import kotlinx.serialization.Serializable

/** Response envelope holding the user's registered passkeys. */
@Serializable
internal data class PasskeysResponse(
    val passkeys: List<PasskeyInfo> = emptyList(),
)

package chat.noko.model

import kotlinx.serialization.Serializable

/**
 * A saved connection to a coding engine: which provider, where it lives,
 * how to authenticate, and a revision number for the stored credentials.
 */
@Serializable
data class CeConnection(
    val provider: CeProviderId,
    val baseUrl: String,
    val authMode: CeAuthMode = CeAuthMode.BEARER,
    val apiKey: String = "",
    val revision: Long = 0,
)

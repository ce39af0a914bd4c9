package chat.noko.core.api

import kotlinx.serialization.Serializable

/**
 * The server's error body, wrapped as `{"error":{"code","message"}}`.
 * Bodies are decoded through [parseWireError].
 */
@Serializable
data class WireError(
    val code: String? = null,
    val message: String? = null,
)

package chat.noko.core.auth

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Result of a sign-up start: the `signup_id` and the raw `options` JSON.
 *
 * `options` is kept as an opaque [JsonElement]; its schema is not modelled here.
 */
@Serializable
data class SignupBeginResult(
    val signup_id: String,
    val options: JsonElement,
)

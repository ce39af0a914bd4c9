package chat.noko.core.auth

import kotlinx.serialization.Serializable

/**
 * One registered passkey as listed for the user. Only `id` is required;
 * `last_used_at` is null when absent.
 */
@Serializable
public data class PasskeyInfo(
    val id: String,
    val label: String = "",
    val provider: String = "",
    val created_at: String = "",
    val last_used_at: String? = null,
)

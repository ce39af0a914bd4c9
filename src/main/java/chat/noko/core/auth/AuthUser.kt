package chat.noko.core.auth

import kotlinx.serialization.Serializable

/**
 * The signed-in user. Property names match the wire field names; only [id] and [tier] are
 * required, everything else falls back to its default when absent.
 */
@Serializable
data class AuthUser(
    val id: String,
    val nickname: String? = null,
    val tier: String,
    val nickname_changed_at: String? = null,
    val nickname_grace_used: Boolean = false,
    val next_nickname_change_at: String? = null,
    val avatar_url: String? = null,
    val avatar_key: String? = null,
    val created_at: String? = null,
    val badges: List<String> = emptyList(),
    val entitlements: List<WireEntitlement> = emptyList(),
    val tier_expires_at: String? = null,
    val banner_url: String? = null,
    val banner_key: String? = null,
)

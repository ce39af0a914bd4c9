package chat.noko.core.auth

import kotlinx.serialization.Serializable

/** Token and cost usage for the current day, window and week. */
@Serializable
data class UsageSnapshot(
    val day: String,
    val window: String? = null,
    val window_ends_at_unix: Long = 0,
    val cost_used_micros: Long = 0,
    val cost_limit_micros: Long = 0,
    val credit_micros: Long = 0,
    val week: String? = null,
    val week_ends_at_unix: Long = 0,
    val weekly_cost_used_micros: Long = 0,
    val weekly_cost_limit_micros: Long = 0,
    val prompt_tokens: Long = 0,
    val completion_tokens: Long = 0,
    val cached_tokens: Long = 0,
    val reasoning_tokens: Long = 0,
    val cost_usd: Double = 0.0,
)

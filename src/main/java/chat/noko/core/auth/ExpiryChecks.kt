package chat.noko.core.auth

import kotlin.time.Instant

/**
 * True when [storedExpiry] is missing or unparseable, already past [nowInstant], or within
 * [skewSeconds] of expiring at [nowInstant].
 */
fun isExpiredOrNearExpiry(
    storedExpiry: String?,
    nowInstant: Instant,
    skewSeconds: Long,
): Boolean {
    // A null or unparseable expiry is treated as expired, forcing a refresh.
    val expiryInstant = storedExpiry
        ?.let { runCatching { Instant.parse(it) }.getOrNull() }
        ?: return true

    if (expiryInstant <= nowInstant) return true

    // Whole seconds truncate, e.g. 119.9s left with skew 120 gives 119 < 120, so near expiry.
    val secondsUntilExpiry = (expiryInstant - nowInstant).inWholeSeconds
    return secondsUntilExpiry < skewSeconds
}

/**
 * True only for a "premium" user whose entitlement has not lapsed. A missing expiry
 * counts as active; an unparseable one does not.
 */
fun isPremiumActive(
    user: AuthUser,
    nowInstant: Instant,
): Boolean {
    if (user.tier != "premium") return false
    val expiry =
        user.tier_expires_at ?: return true
    // Active only strictly after now; a parse failure yields false.
    return runCatching { Instant.parse(expiry).let { it > nowInstant } }.getOrDefault(false)
}

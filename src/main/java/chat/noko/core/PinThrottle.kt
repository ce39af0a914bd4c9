package chat.noko.core

/**
 * Brute-force throttle for a PIN prompt. From the 5th consecutive failed attempt the prompt is
 * locked for a growing window, each further miss extending it.
 */
internal data class PinThrottle(
    private val failedAttempts: Int = 0,
    private val lockedUntilMs: Long = 0L,
) {
    fun remainingLockMs(nowMs: Long): Long = (lockedUntilMs - nowMs).coerceAtLeast(0L)

    fun isLocked(nowMs: Long): Boolean = remainingLockMs(nowMs) > 0L

    /** A wrong guess at [nowMs]: counted only while attempts remain, then a lock is imposed. */
    fun recordFailure(nowMs: Long): PinThrottle {
        val attempts = failedAttempts + 1
        // Below five attempts any lock already set is carried over unchanged, so the fifth miss is
        // the first to impose one.
        if (attempts < 5) return PinThrottle(failedAttempts = attempts, lockedUntilMs = lockedUntilMs)
        // The fifth miss uses timeouts[0], the sixth timeouts[1]; misses beyond the table keep
        // reusing its last entry.
        val index = (attempts - 5).coerceAtMost(PinPolicy.timeouts.lastIndex)
        return PinThrottle(
            failedAttempts = attempts,
            lockedUntilMs = nowMs + PinPolicy.timeouts[index],
        )
    }
}

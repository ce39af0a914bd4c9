/*
 * Drives PinThrottle as a value that each recordFailure replaces, all at one timestamp. Four
 * misses leave it unlocked; the fifth to ninth lock for 15 s, 1 min, 5 min, 15 min and 15 min
 * again, capping at 900 000 ms. The lock must lapse exactly once that timeout has passed.
 */
package chat.noko.core

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class PinThrottleTest {
    @Test
    fun locksFromTheFifthMissWithGrowingTimeouts() {
        var throttle = PinThrottle()
        repeat(4) { throttle = throttle.recordFailure(1_000L) }
        assertFalse(throttle.isLocked(1_000L))

        val expected = listOf(15_000L, 60_000L, 300_000L, 900_000L, 900_000L)
        for (timeout in expected) {
            throttle = throttle.recordFailure(1_000L)
            assertTrue(throttle.isLocked(1_000L))
            assertEquals(timeout, throttle.remainingLockMs(1_000L))
        }
        assertFalse(throttle.isLocked(1_000L + 900_000L))
    }
}

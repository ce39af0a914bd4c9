package chat.noko.core

/** PIN rules: lengths, key-derivation cost and throttle timeouts. */
object PinPolicy {
    /** The allowed PIN lengths — a PIN must be exactly one of these (digits only). */
    val allowedLengths: List<Int> = listOf(4, 6)

    /** PBKDF2-SHA256 iteration count for [PinCipher]'s key derivation. */
    const val PBKDF2_ITERATIONS = 600_000

    /** Timeout steps in milliseconds: 15 s, 1 min, 5 min, 15 min. */
    val timeoutsMillis: LongArray = longArrayOf(15_000, 60_000, 300_000, 900_000)

    /** Whether [pin] has one of the [allowedLengths] and consists only of ASCII digits `0`–`9`. */
    fun isValidPin(pin: String): Boolean = pin.length in allowedLengths && pin.all { it in '0'..'9' }

    /** The timeout steps as [PinThrottle] reads them. */
    val timeouts: LongArray get() = timeoutsMillis
}

/*
 * Fills byte arrays from one lazily created SecureRandom shared by all callers; a zero length
 * yields an empty array and a negative length throws.
 */
package chat.noko.core.platform

import java.security.SecureRandom

private val secureRandom: SecureRandom by lazy { SecureRandom() }

fun randomBytes(length: Int): ByteArray {
  val out = ByteArray(length)
  secureRandom.nextBytes(out)
  return out
}

/** Object form used by callers: `SecureRandomBytes.randomBytes(n)` / `.nextBytes(n)`. */
object SecureRandomBytes {
  fun randomBytes(length: Int): ByteArray = chat.noko.core.platform.randomBytes(length)

  fun nextBytes(length: Int): ByteArray = randomBytes(length)
}

@file:JvmName("SecureRandomBytes")

package chat.noko.core.platform

import java.security.SecureRandom

private val secureRandom: SecureRandom by lazy { SecureRandom() }

/**
 * length must not be negative; zero gives an empty array.
 */
fun randomBytes(length: Int): ByteArray {
  val out = ByteArray(length)
  secureRandom.nextBytes(out)
  return out
}

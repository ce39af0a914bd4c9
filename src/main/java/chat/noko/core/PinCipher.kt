package chat.noko.core

import chat.noko.core.platform.CryptoProviderLookup
import chat.noko.core.platform.SecureRandomBytes
import dev.whyoleg.cryptography.BinarySize.Companion.bytes
import dev.whyoleg.cryptography.algorithms.AES
import dev.whyoleg.cryptography.algorithms.PBKDF2
import dev.whyoleg.cryptography.algorithms.SHA256
import chat.noko.core.PinPolicy.PBKDF2_ITERATIONS
import chat.noko.core.PinPolicy.allowedLengths
import chat.noko.core.PinPolicy.isValidPin
import kotlin.text.encodeToByteArray

/**
 * Encrypts and decrypts payloads with a PIN: PBKDF2-SHA256 ([PBKDF2_ITERATIONS] iterations, 32-byte
 * output) derives an AES-GCM key from the PIN and a caller-supplied salt.
 */
object PinCipher {
	const val SALT_BYTES = 16

	/** Fresh random 16-byte salt. */
	fun randomSalt(): ByteArray = SecureRandomBytes.randomBytes(SALT_BYTES)

	/**
	 * Derives the key from [pin] and [salt] and AES-GCM-encrypts [plaintext].
	 * Throws [IllegalArgumentException] if [pin] is not a valid PIN.
	 */
	suspend fun encrypt(
		pin: String,
		salt: ByteArray,
		plaintext: ByteArray,
	): ByteArray {
		require(isValidPin(pin)) {
			"pin must be one of ${allowedLengths} digits"
		}
		// Decryption needs the same salt, so it must be stored with the ciphertext. The key is
		// derived again on every call, at PBKDF2_ITERATIONS iterations each time.
		val key = decodeKey(deriveKey(pin, salt))
		return key.cipher().encrypt(plaintext)
	}

	/**
	 * Derives the key from [pin] and [salt] and decrypts [ciphertext]. Returns null if [pin] is not a
	 * valid PIN or decryption fails (for example with a wrong PIN).
	 */
	suspend fun decrypt(
		pin: String,
		salt: ByteArray,
		ciphertext: ByteArray,
	): ByteArray? {
		// Unlike encrypt, which throws, an invalid PIN here yields null.
		if (!isValidPin(pin)) return null
		// Any failure, including the GCM authentication failure a wrong PIN or salt causes,
		// becomes null.
		return runCatching {
			val key = decodeKey(deriveKey(pin, salt))
			key.cipher().decrypt(ciphertext)
		}.getOrNull()
	}

	private suspend fun deriveKey(
		pin: String,
		salt: ByteArray,
	): ByteArray {
		val pbkdf2 = CryptoProviderLookup.resolveAlgorithm(PBKDF2)
		val derivation =
			pbkdf2.secretDerivation(
				SHA256,
				PBKDF2_ITERATIONS,
				32.bytes, // 256-bit AES key
				salt,
			)
		// A valid PIN is ASCII digits only, so it encodes to one byte per digit.
		return derivation.deriveSecretToByteArray(pin.encodeToByteArray())
	}

	private suspend fun decodeKey(bytes: ByteArray): AES.GCM.Key =
		CryptoProviderLookup
			.resolveAlgorithm(AES.GCM)
			.keyDecoder()
			.decodeFromByteArray(AES.Key.Format.RAW, bytes)
}

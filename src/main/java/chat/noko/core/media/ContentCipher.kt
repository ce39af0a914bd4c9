/*
 * Wraps one AES-GCM key; each encrypt or decrypt binds the caller's associated-data string, as
 * UTF-8 bytes, into the authentication check.
 */
package chat.noko.core.media

import dev.whyoleg.cryptography.algorithms.AES

internal class ContentCipher(private val key: AES.GCM.Key) {
    fun encrypt(bytes: ByteArray, associatedData: String): ByteArray =
        key.cipher().encryptBlocking(bytes, associatedData.encodeToByteArray())

    fun decrypt(bytes: ByteArray, associatedData: String): ByteArray =
        key.cipher().decryptBlocking(bytes, associatedData.encodeToByteArray())
}

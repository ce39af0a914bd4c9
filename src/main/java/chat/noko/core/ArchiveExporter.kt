package chat.noko.core

import chat.noko.model.NokcCharacter
import chat.noko.model.NokcPayload
import chat.noko.model.NokoJson
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.io.encoding.Base64
import kotlinx.serialization.json.Json

/**
 * Shared pieces of the `.nokc` character archive ([NokcExporter] writes it, [NokcImporter] reads it):
 * the magic, the passphrase cipher (PBKDF2-SHA256 → AES-256-GCM) and the JSON payload codec.
 */
object ArchiveExporter {
    /** Outcome of reading an archive: a format error, a wrong passphrase or damaged data, or the characters. */
    sealed class ParseResult {
        data class Error(val message: String) : ParseResult()
        data object Failure : ParseResult()
        data class Success(val items: List<NokcCharacter>) : ParseResult()
    }

    /** One row of an import preview: its picture, label, description and greeting (the row only marks that one is there). */
    class Entry(val bytes: ByteArray?, val label: String, val description: String, val note: String?)

    private const val KDF_ITERATIONS = 600_000

    /** The 4-byte file magic of `.nokc` archives. */
    fun magicHeader(): ByteArray = "NOKC".encodeToByteArray()

    fun json(): Json = NokoJson

    fun encrypt(password: CharArray, salt: ByteArray, nonce: ByteArray, data: ByteArray): ByteArray =
        cipher(Cipher.ENCRYPT_MODE, password, salt, nonce).doFinal(data)

    /** Throws when the passphrase is wrong or the data was altered (GCM tag mismatch). */
    fun decrypt(password: CharArray, salt: ByteArray, nonce: ByteArray, data: ByteArray): ByteArray =
        cipher(Cipher.DECRYPT_MODE, password, salt, nonce).doFinal(data)

    private fun cipher(mode: Int, password: CharArray, salt: ByteArray, nonce: ByteArray): Cipher {
        val spec = PBEKeySpec(password, salt, KDF_ITERATIONS, 256)
        val key = try {
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        } finally {
            spec.clearPassword()
        }
        return Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        }
    }

    /** Base64 of the decrypted private media file [fileName], or null when it cannot be read. */
    suspend fun readAsset(fileName: String): String? = try {
        Base64.encode(CharacterMediaStore.readAssetBytes(fileName))
    } catch (c: CancellationException) {
        throw c
    } catch (_: Exception) {
        null
    }

    /** The characters of a decrypted archive payload. */
    fun parsePersonas(text: String): List<NokcCharacter> =
        json().decodeFromString(NokcPayload.serializer(), text).characters
}

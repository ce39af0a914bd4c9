/*
 * Reverses the exporter's container layout: the header is checked, the salt and nonce are sliced
 * from fixed offsets, and the rest is decrypted and parsed into personas. Format problems return
 * Error, while any exception from decryption returns Failure.
 */
package chat.noko.core

import chat.noko.core.ArchiveExporter.ParseResult
import java.util.concurrent.CancellationException

/**
 * Decodes a `.nokc` container using the supplied password. Any decryption failure surfaces as
 * [ParseResult.Failure].
 */
internal object NokcImporter {

    suspend fun read(fileBytes: ByteArray, password: CharArray): ParseResult {
        // Requires the 33 header bytes plus at least one ciphertext byte, so a 33-byte file is
        // rejected.
        if (fileBytes.size < 34) {
            return ParseResult.Error("File is too small")
        }
        if (!fileBytes.sliceArray(0..3).contentEquals(ArchiveExporter.magicHeader())) {
            return ParseResult.Error("Not a valid .nokc file")
        }
        val version = fileBytes[4].toInt()
        if (version != 2) return ParseResult.Error("Unsupported .nokc version")

        // For example, salt covers bytes 5..20, the nonce 21..32, and the ciphertext runs from 33
        // to the end.
        val saltStart = 5
        val nonceStart = saltStart + 16
        val ciphertextStart = nonceStart + 12
        val salt = fileBytes.sliceArray(saltStart until nonceStart)
        val nonce = fileBytes.sliceArray(nonceStart until ciphertextStart)
        val ciphertext = fileBytes.sliceArray(ciphertextStart until fileBytes.size)

        val decrypted = try {
            ArchiveExporter.decrypt(password, salt, nonce, ciphertext)
        } catch (c: CancellationException) {
            throw c
        } catch (_: Exception) {
            return ParseResult.Failure
        }

        return ParseResult.Success(ArchiveExporter.parsePersonas(decrypted.decodeToString()))
    }
}

package chat.noko.core

import chat.noko.core.platform.SecureRandomBytes
import chat.noko.model.CharacterImage
import chat.noko.model.NokcCharacter
import chat.noko.model.NokcPayload
import chat.noko.model.PersonaEntry
import chat.noko.model.sanitizedGallery

/**
 * Bundles all characters (with avatar, wallpaper and gallery) into one encrypted `.nokc` file.
 * Wire format: `magic(4) | version(1) | salt(16) | nonce(12) | ciphertext+tag`.
 */
internal object NokcExporter {

    suspend fun export(characters: List<PersonaEntry>, password: CharArray): ByteArray {
        // Gallery images whose asset cannot be read are dropped before both lists are built, so
        // galleryBase64[i] belongs to entry.gallery[i]; file names are cleared because the bytes
        // travel inline.
        val entries = characters.map { c ->
            val gallery = c.gallery.sanitizedGallery().mapNotNull { image ->
                ArchiveExporter.readAsset(image.fileName)?.let { image to it }
            }
            NokcCharacter(
                entry = c.copy(
                    gallery = gallery.map { (image, _) -> image.copy(fileName = "") },
                    avatarFileName = null,
                    wallpaperFileName = null,
                ),
                avatarBase64 = c.avatarFileName?.let { ArchiveExporter.readAsset(it) },
                wallpaperBase64 = c.wallpaperFileName?.let { ArchiveExporter.readAsset(it) },
                galleryBase64 = gallery.map { (_, b64) -> b64 },
            )
        }
        val json = ArchiveExporter.json().encodeToString(NokcPayload(entries)).encodeToByteArray()

        val salt = SecureRandomBytes.randomBytes(16)
        val nonce = SecureRandomBytes.randomBytes(12)
        val ciphertext = ArchiveExporter.encrypt(password, salt, nonce, json)

        // 33-byte header: magic, version, salt, nonce
        val out = ByteArray(33 + ciphertext.size)
        ArchiveExporter.magicHeader().copyInto(out, 0)
        // Version 2 is the only value the importer accepts.
        out[4] = 2.toByte()
        // Salt fills bytes 5..20 and the nonce fills 21..32, so the ciphertext starts at 33.
        salt.copyInto(out, 5)
        nonce.copyInto(out, 21)
        ciphertext.copyInto(out, 33)
        return out
    }
}

/*
 * Keeps the content key on disk in sealed form and turns it into a ContentCipher. withKeyLock
 * holds a lock file next to the key file, then reads and unseals an existing key. If no key file
 * exists and the block agrees, it generates a 256-bit key, seals it and writes it atomically. Raw
 * key bytes are zeroed after use in both directions.
 */
package chat.noko.core.media

import chat.noko.core.SecureFileOps
import chat.noko.core.platform.CryptoProviderLookup
import chat.noko.core.platform.FileLocking
import dev.whyoleg.cryptography.algorithms.AES
import okio.FileSystem
import okio.Path

internal class ContentKeyStore(
    private val fileSystem: FileSystem,
    private val keyFile: Path,
    private val sealKey: (ByteArray) -> ByteArray,
    private val unsealKey: (ByteArray) -> ByteArray,
) {
    fun read(): ByteArray? =
        if (fileSystem.exists(keyFile)) {
            fileSystem.read(keyFile) { readByteArray() }
        } else {
            null
        }

    fun loadCipher(bytes: ByteArray): ContentCipher {
        val raw = unsealKey(bytes)
        return try {
            // An AES-256 raw key is exactly 32 bytes; the finally block still zeroes raw when this
            // check throws.
            require(raw.size == 32) { "Invalid content key" }
            ContentCipher(KeyHolder.gcm.keyDecoder().decodeFromByteArrayBlocking(AES.Key.Format.RAW, raw))
        } finally {
            raw.fill(0)
        }
    }

    fun createKey(): Pair<ContentCipher, ByteArray> {
        val key = KeyHolder.gcm.keyGenerator(AES.Key.Size.B256).generateKeyBlocking()
        val raw = key.encodeToByteArrayBlocking(AES.Key.Format.RAW)
        return try {
            ContentCipher(key) to sealKey(raw)
        } finally {
            raw.fill(0)
        }
    }

    fun write(bytes: ByteArray) = SecureFileOps.writeAtomic(keyFile, bytes, fileSystem)

    // Loads the key, or creates it when allowed, while holding a lock file next to the key file.
    fun withKeyLock(block: () -> Boolean): ContentCipher {
        val keyDir = checkNotNull(keyFile.parent)
        fileSystem.createDirectories(keyDir)
        val lockFile = keyDir / "${keyFile.name}.lock"
        val action = { loadOrCreate(block) }
        // The lock file is used only on the real system file system; any other FileSystem runs the
        // action without a lock.
        return if (fileSystem == FileSystem.SYSTEM) {
            FileLocking.withFileLock(lockFile = lockFile, block = action)
        } else {
            action()
        }
    }

    private fun loadOrCreate(block: () -> Boolean): ContentCipher {
        read()?.let { return loadCipher(it) }
        // The block is called only when no key file exists; if it returns false, an
        // IllegalStateException is thrown and no key is created.
        check(block()) { "Content key is missing" }
        val (cipher, bytes) = createKey()
        write(bytes)
        return cipher
    }

    private object KeyHolder {
        val gcm by lazy { CryptoProviderLookup.resolveAlgorithm(AES.GCM) }
    }
}

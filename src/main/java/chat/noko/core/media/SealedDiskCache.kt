package chat.noko.core.media

import chat.noko.core.platform.CryptoProviderLookup
import chat.noko.core.platform.SecureRandomBytes
import dev.whyoleg.cryptography.algorithms.SHA256
import dev.whyoleg.cryptography.operations.Hasher
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okio.FileSystem
import okio.Path
import okio.buffer

/**
 * Disk cache whose entries are encrypted at rest. Cache keys are hashed (SHA-256) into file
 * names, and each file holds the sealed entry. The content key lives in a [ContentKeyStore]
 * next to the entries, which is given [seal] and [unseal].
 *
 * Entries are written under a randomized `.tmp` name and then moved into place. Once the
 * indexed size exceeds [maxBytes], entries are evicted least-recently-used first.
 */
internal class SealedDiskCache(
    private val fileSystem: FileSystem,
    private val directory: Path,
    private val maxBytes: Long = 100L * 1024 * 1024,
    private val seal: (ByteArray) -> ByteArray,
    private val unseal: (ByteArray) -> ByteArray,
) {
    // Serializes loading or creating the content key.
    private val mutex = Mutex()

    private class Entry(
        val key: ContentCipher,
        val version: Long,
    )

    @Volatile private var cachedEntry: Entry? = null
    @Volatile private var initialized = false
    /**
     * Bumped only by clearAll. Callers read it before put and pass it back as version.
     */
    @Volatile var generation = 0L
        private set
    @Volatile private var keyUnavailable = false
    private val sealedKey = ContentKeyStore(fileSystem, directory.resolve("key.sealed"), seal, unseal)

    // Random per-instance marker in temp-file names, so the sweep in buildIndex() leaves this
    // instance's in-flight writes alone.
    private val instanceSuffix: String by lazy { SecureRandomBytes.nextBytes(8).toHexString() }

    // Guards the key file, moves and deletes of entries, and the LRU index bookkeeping below.
    private val keyMutex = Mutex()
    /**
     * Iteration order is LRU order, oldest first; touch moves a name to the newest end by removing
     * and reinserting it.
     */
    private val entrySizes = LinkedHashMap<String, Long>()
    // Names read before the LRU index is built, in read order; replayed into the index when it
    // is built. LinkedHashSet keeps insertion order, giving the same LRU semantics as an
    // access-ordered map.
    private val touchedNames = LinkedHashSet<String>()
    private var indexed = false
    /**
     * Only meaningful once indexed is true.
     */
    private var totalBytes = 0L

    suspend fun get(key: String): MediaCacheEntry? = withContext(Dispatchers.IO) {
        try {
            val entry = loadEntry(false) ?: return@withContext null
            val name = hashName(key)
            val sealed = try {
                fileSystem.source(directory.resolve(name)).buffer().use { it.readByteArray() }
            } catch (_: IOException) {
                return@withContext null
            }
            val openedEntry = try {
                val opened = entry.key.decrypt(sealed, key)
                try {
                    MediaCacheEntryCodec.decodeEntry(opened)
                } finally {
                    // The decrypted plaintext is zeroed once decoded, on success or failure.
                    opened.fill(0)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still cancels; any other failure
                // counts as a miss.
                throw e
            } catch (_: Exception) {
                // Unreadable entry: drop its file unless a reset has already cleared the cache.
                keyMutex.withLock {
                    // Only a file from the current generation is removed; after a reset the name
                    // may belong to a newer entry.
                    if (generation == entry.version) evict(name)
                }
                return@withContext null
            }
            keyMutex.withLock {
                // A reset that ran while the file was decrypted bumped the generation; the
                // decoded entry then belongs to a cleared cache, so treat it as a miss.
                if (generation != entry.version) return@withContext null
                // Re-stamp recency so `trimToMax` evicts least-recently-*read* first.
                touch(name)
            }
            openedEntry
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }
    }

    suspend fun put(
        key: String,
        bytes: ByteArray,
        etag: String?,
        version: Long,
    ) = withContext(Dispatchers.IO) {
        try {
            // A reset since the caller read the generation wins; don't write stale data.
            if (generation != version) return@withContext
            val entry = loadEntry(true) ?: return@withContext
            // The key must belong to the caller's generation, or the entry would be sealed for a
            // cache that has since been cleared.
            if (entry.version != version) return@withContext
            val name = hashName(key)
            val opened = MediaCacheEntryCodec.encodeEntry(etag, bytes)
            val sealed = try {
                entry.key.encrypt(opened, key)
            } finally {
                opened.fill(0)
            }
            fileSystem.createDirectories(directory)
            val tmp =
                directory.resolve(
                    "$name.$instanceSuffix${SecureRandomBytes.nextBytes(8).toHexString()}.tmp",
                )
            var moved = false
            try {
                fileSystem.sink(tmp).buffer().use { it.write(sealed) }
                keyMutex.withLock {
                    // Re-check under the lock: a reset may have run while the temp file was
                    // being written.
                    if (generation != version) return@withLock
                    // The index is built before the move so any existing file under this name is
                    // already counted; the remove on the next lines then subtracts its old size.
                    // For example, replacing a 300-byte entry with a 500-byte one changes
                    // totalBytes by +200.
                    buildIndex()
                    fileSystem.atomicMove(tmp, directory.resolve(name))
                    moved = true
                    entrySizes.remove(name)?.let { totalBytes -= it }
                    entrySizes[name] = sealed.size.toLong()
                    totalBytes += sealed.size.toLong()
                    trimToMax()
                }
            } finally {
                // The temp file is left behind only when the move happened; a reset or a failure
                // deletes it.
                if (!moved) deleteFile(tmp)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }
    }

    suspend fun remove(key: String) = withContext(Dispatchers.IO) {
        try {
            val name = hashName(key)
            keyMutex.withLock {
                evict(name)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }
    }

    // Drops the key and all entries and bumps the generation so in-flight reads and writes
    // are discarded.
    suspend fun clearAll() = withContext(Dispatchers.IO) {
        keyMutex.withLock {
            cachedEntry = null
            // Marked initialized so later reads never reload a key; the next put creates a fresh
            // one.
            initialized = true
            generation += 1
            reset()
        }
    }

    private suspend fun loadEntry(allowLoad: Boolean): Entry? {
        cachedEntry?.let { return it }
        // Without taking the lock, reads return null once initialization found no key; only put
        // goes on to create one.
        if (keyUnavailable || (initialized && !allowLoad)) return null
        // Lock order is mutex, then keyMutex; clearAll takes only keyMutex, so the two cannot
        // deadlock.
        mutex.withLock {
            if (!initialized) loadKey()
            cachedEntry?.let { return it }
            if (!allowLoad || keyUnavailable) return null
            return createKey()
        }
    }

    private suspend fun loadKey() {
        val sealed = keyMutex.withLock { try { sealedKey.read() } catch (_: IOException) { null } }
        val loaded = sealed?.let { deserializeKey(it) }
        // Re-checked under keyMutex because clearAll may have run while the key was decrypted
        // outside the lock. In that case the loaded key is dropped and the cleared state stands.
        keyMutex.withLock {
            if (!initialized) {
                if (loaded != null) {
                    cachedEntry = Entry(loaded, generation)
                } else {
                    // A missing or unreadable key leaves any existing entries unreadable, so they
                    // are wiped.
                    reset()
                }
                initialized = true
            }
        }
    }

    private suspend fun createKey(): Entry? {
        val (wrappedKey, sealed) = try {
            sealedKey.createKey()
        } catch (_: Exception) {
            // Sticky for this instance: clearAll does not reset it, so every later get and put
            // misses.
            keyUnavailable = true
            return null
        }
        return keyMutex.withLock {
            // Old entries were sealed under a different key and can never be opened again, so the
            // directory is wiped before the new key is stored.
            reset()
            try {
                fileSystem.createDirectories(directory)
                sealedKey.write(sealed)
            } catch (_: IOException) {
                // If the sealed key can't be stored, the key is still used in memory.
            }
            Entry(wrappedKey, generation).also { cachedEntry = it }
        }
    }

    private fun deserializeKey(bytes: ByteArray): ContentCipher? = try {
        sealedKey.loadCipher(bytes)
    } catch (_: Exception) {
        null
    }

    private suspend fun hashName(value: String): String =
        hasher.value.hash(value.encodeToByteArray()).toHexString()

    private fun reset() {
        entrySizes.clear()
        touchedNames.clear()
        totalBytes = 0L
        indexed = false
        deleteFile(directory.resolve("key.sealed"))
        listFiles().forEach(::deleteFile)
    }

    private fun listFiles(): List<Path> = try {
        fileSystem.listOrNull(directory).orEmpty()
    } catch (_: IOException) {
        emptyList()
    }

    private fun deleteFile(path: Path) {
        try {
            fileSystem.delete(path)
        } catch (_: IOException) {
        }
    }

    // Builds the LRU index on first use: removes temp files not written by this instance,
    // then indexes the regular files whose names match the hash pattern, oldest-modified
    // first. Other files in the directory are left where they are.
    private fun buildIndex() {
        if (indexed) return
        val files = listFiles()
        // Temp files carrying this instance's marker may still be mid-write and are kept.
        files.filter { it.name.endsWith(".tmp") && !it.name.contains(".$instanceSuffix") }
            .forEach(::deleteFile)
        val discovered = files.filter { MediaCacheEntryCodec.hashPattern.matches(it.name) }.mapNotNull { path ->
            val metadata = try {
                fileSystem.metadataOrNull(path)
            } catch (_: IOException) {
                null
            }
            val file = metadata?.takeIf { it.isRegularFile } ?: return@mapNotNull null
            // A missing size or timestamp counts as 0, which sorts the file as oldest.
            Triple(path.name, file.size ?: 0L, file.lastModifiedAtMillis ?: 0L)
        }
        entrySizes.clear()
        totalBytes = 0L
        // Sorting by modification time makes the map's insertion order the initial LRU order,
        // oldest first.
        discovered.sortedBy { it.third }.forEach { (name, bytes) ->
            entrySizes[name] = bytes
            totalBytes += bytes
        }
        // Replay names read before the index existed, oldest first, moving each to the
        // most-recent end; names without an indexed file are skipped.
        touchedNames.forEach { name ->
            entrySizes.remove(name)?.let { entrySizes[name] = it }
        }
        touchedNames.clear()
        indexed = true
    }

    private fun touch(name: String) {
        if (indexed) {
            entrySizes.remove(name)?.let { entrySizes[name] = it }
        } else {
            // LinkedHashSet.add is a no-op on an existing key, so move-to-most-recent by
            // remove-then-add to keep the replay order equal to read order.
            touchedNames.remove(name)
            touchedNames.add(name)
        }
    }

    private fun evict(name: String) {
        deleteFile(directory.resolve(name))
        if (indexed) {
            entrySizes.remove(name)?.let { totalBytes -= it }
        } else {
            touchedNames.remove(name)
        }
    }

    private fun trimToMax() {
        val iterator = entrySizes.iterator()
        // Evicts from the oldest end until the total fits or the map is empty. A just-written
        // entry is at the newest end, so it goes last, but an entry larger than maxBytes is
        // removed as well.
        while (totalBytes > maxBytes && iterator.hasNext()) {
            val (name, bytes) = iterator.next()
            deleteFile(directory.resolve(name))
            iterator.remove()
            totalBytes -= bytes
        }
    }

    private val hasher: Lazy<Hasher> = lazy {
        CryptoProviderLookup.resolveAlgorithm(SHA256).hasher()
    }
}

package chat.noko.core.media

import kotlinx.coroutines.runBlocking
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class SealedDiskCacheTest {
    @Test
    fun keepsEtagAndEvictsLeastRecentlyReadFirst() = runBlocking {
        val dir = Files.createTempDirectory("noko-media").toOkioPath()
        // Each entry seals to a little over 1 KiB, so 2500 bytes hold two of them.
        val cache = SealedDiskCache(FileSystem.SYSTEM, dir, maxBytes = 2500, seal = { it }, unseal = { it })
        val body = ByteArray(1000) { it.toByte() }
        cache.put("a", body, "\"etag-a\"", cache.generation)
        cache.put("b", body, null, cache.generation)
        // Reading "a" makes "b" the least recently used entry.
        val a = assertNotNull(cache.get("a"))
        assertEquals("\"etag-a\"", a.etag)
        assertContentEquals(body, a.bytes)
        cache.put("c", body, "\"etag-c\"", cache.generation)

        assertNull(cache.get("b"))
        assertNotNull(cache.get("a"))
        assertEquals("\"etag-c\"", cache.get("c")?.etag)
    }
}

/*
 * Holds one decoded cache entry: its body bytes and optional ETag.
 */
package chat.noko.core.media

internal class MediaCacheEntry(
    val bytes: ByteArray,
    val etag: String?,
)

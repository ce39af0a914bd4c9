/*
 * Turns MediaCacheEntry values into one flat byte array and parses them back, rejecting unknown
 * versions and ETag lengths that overrun the array.
 */
package chat.noko.core.media

internal object MediaCacheEntryCodec {
    private const val ENTRY_VERSION = 1

    fun decodeEntry(bytes: ByteArray): MediaCacheEntry {
        require(bytes.size >= 5 && bytes[0] == ENTRY_VERSION.toByte()) { "Unsupported media cache entry" }
        var length = 0
        for (index in 1..4) {
            // Builds a signed Int from the four bytes, big-endian; FF FF FF FF gives -1, the
            // no-ETag marker.
            length = (length shl 8) or (bytes[index].toInt() and 0xFF)
        }
        // The length must be -1 or fit after the 5-byte header; a 12-byte array allows lengths up
        // to 7.
        require(length in -1..bytes.size - 5) { "Corrupt media cache entry" }
        val bodyStart = 5 + maxOf(length, 0)
        val etag = if (length < 0) null else bytes.decodeToString(5, bodyStart, throwOnInvalidSequence = true)
        return MediaCacheEntry(bytes = bytes.copyOfRange(bodyStart, bytes.size), etag = etag)
    }

    // Layout: version byte, big-endian etag length (-1 when absent), etag bytes, then the body.
    fun encodeEntry(etag: String?, bytes: ByteArray): ByteArray {
        val tagBytes = etag?.encodeToByteArray() ?: ByteArray(0)
        val tagLength = if (etag == null) -1 else tagBytes.size
        val output = ByteArray(5 + tagBytes.size + bytes.size)
        output[0] = ENTRY_VERSION.toByte()
        for (index in 0..3) {
            // Shifts by 24, 16, 8 and 0 bits; -1 becomes four 0xFF bytes.
            output[index + 1] = (tagLength ushr (24 - index * 8)).toByte()
        }
        tagBytes.copyInto(output, destinationOffset = 5)
        bytes.copyInto(output, destinationOffset = 5 + tagBytes.size)
        return output
    }

    val hashPattern = Regex("[0-9a-f]{64}")
}

package chat.noko.core.api

/**
 * Raw byte payload together with its ETag; either may be null.
 */
data class MediaResponse(val bytes: ByteArray?, val etag: String?)

package chat.noko.core.media

/**
 * Cache access points; callers pass the current time in milliseconds explicitly.
 */
interface MediaCacheBackend {
    suspend fun loadBytes(key: String, nowMillis: Long, tag: String): ByteArray

    suspend fun fetchBytes(key: String, nowMillis: Long, tag: String): ByteArray

    suspend fun loadPayload(key: String, nowMillis: Long): PrivateMediaPayload
}

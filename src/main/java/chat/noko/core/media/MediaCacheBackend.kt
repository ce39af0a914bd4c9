package chat.noko.core.media

/**
 * Cache access points of the private media cache ([PrivateMediaCache]). Callers pass the
 * sign-in version they started under; a changed sign-in makes every call fail or miss.
 */
interface MediaCacheBackend {
    /** Revalidates [key] (by ETag), at most once per validation epoch. */
    suspend fun findEntry(key: String, userId: Long): FetchResult

    /** The cached bytes of [key]/[variant], fetched on a miss. */
    suspend fun loadPayload(key: String, userId: Long, variant: String?): ByteArray?

    /** The cached bytes only; never fetches, null on a miss. */
    suspend fun storePayload(key: String, userId: Long, variant: String?): ByteArray?
}

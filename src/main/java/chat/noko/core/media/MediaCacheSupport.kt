package chat.noko.core.media

import chat.noko.core.api.ExploreApiException
import chat.noko.core.auth.AuthException
import chat.noko.core.platform.AppPaths
import chat.noko.core.platform.SecureStore

object MediaCacheSupport {
    /**
     * Created on first use, so SecureStore and AppPaths are touched only when the cache is needed;
     * the default lazy is synchronized, giving one shared instance.
     */
    private val cacheLazy = lazy { createCache() }
    internal val cache: PrivateMediaCache
        get() = cacheLazy.value

    private fun seal(bytes: ByteArray): ByteArray =
        SecureStore.instance.encrypt(STORE_NAME, bytes)

    private fun unseal(bytes: ByteArray): ByteArray =
        SecureStore.instance.decrypt(STORE_NAME, bytes)

    private fun createCache(): PrivateMediaCache =
        PrivateMediaCache(
            SealedDiskCache(
                fileSystem = AppPaths.fileSystem,
                directory = AppPaths.instance.mediaCacheDir,
                seal = ::seal,
                unseal = ::unseal,
            ),
        )

    /**
     * Only 401, 403, 404 and 410 count as permanent. Exceptions without a status, or with any
     * other status, return false.
     */
    fun isPermanentFailure(e: Exception): Boolean = when (e) {
        is ExploreApiException -> e.status
        is AuthException -> e.httpStatus
        else -> null
    }?.let { it == 401 || it == 403 || it == 404 || it == 410 } == true

    // Each part is length-prefixed so that different splits never produce the same key.
    fun cacheKey(
        origin: String,
        conversationId: String,
        imageId: String,
        variant: String?,
    ): String =
        buildString {
            listOf(origin, conversationId, imageId).forEach { part ->
                append(part.length).append(':').append(part)
            }
            // A null variant becomes '-', which a length prefix never starts with. Example: ("a",
            // "bc", "d", null) gives "1:a2:bc1:d-".
            if (variant == null) append('-') else append(variant.length).append(':').append(variant)
        }

    /**
     * Cache key of a private media path for the signed-in user at [origin]; [si] is the variant
     * (the media revision). The same key the legacy import writes with [cacheKey].
     */
    fun signUrl(origin: String, userId: String, path: String, si: String?): String =
        cacheKey(origin, userId, path, si)

    private const val STORE_NAME = "media-cache-v1"
}

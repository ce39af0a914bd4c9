/*
 * Coil interceptor that lets private media through only as AuthenticatedMedia for the current
 * user. Plain string paths or URLs to private media fail outright, and other data passes on
 * unchanged. A load whose user session changes midway fails after its memory-cache entry is
 * evicted.
 */
package chat.noko.ui.media

import coil3.intercept.Interceptor
import coil3.memory.MemoryCache
import coil3.request.ImageResult
import coil3.request.SuccessResult
import chat.noko.core.media.MediaCacheBackend
import java.io.IOException

class MediaLoader(
    private val session: MemoryCache?,
    val media: MediaCacheBackend,
) : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val data = chain.request.data
        // Private media must arrive wrapped, so its raw path or URL is never loaded directly.
        if (data is String && (data.startsWith("/v1/media") || PrivateMediaImages.isPrivateMediaUrl(data))) {
            throw IOException("Private media is unavailable")
        }
        val authenticatedMedia = data as? AuthenticatedMedia
            ?: return chain.proceed()
        if (!PrivateMediaImages.isCurrentUserMedia(authenticatedMedia)) {
            throw IOException("Private media session changed")
        }

        val result = chain.proceed()
        // The session may have changed while loading; drop the cached result in that case
        if (!PrivateMediaImages.isCurrentUserMedia(authenticatedMedia)) {
            // Only a success carries a cache key, so nothing is evicted for errors.
            val targetImage = (result as? SuccessResult)?.memoryCacheKey
            if (targetImage != null) session?.remove(targetImage)
            throw IOException("Private media session changed")
        }
        return result
    }
}

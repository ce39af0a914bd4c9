package chat.noko.ui.media

import c.e.k
import c.i.g
import c.i.n
import chat.noko.core.media.MediaCacheBackend
import java.io.IOException

class MediaLoader(
    private val session: c.h.c?,
    val media: MediaCacheBackend,
) : k {
    override suspend fun a(request: k.a): g {
        val data = request.a().b()
        // Raw private media URLs always fail here.
        if (data is String && (data.startsWith("/v1/media") || PrivateMediaImages.isPrivateMediaUrl(data))) {
            throw IOException("Private media is unavailable")
        }
        val authenticatedMedia = data as? AuthenticatedMedia
            ?: return request.a()
        // Checked before and after loading, since the session can change during the suspending
        // call.
        if (!PrivateMediaImages.isCurrentUserMedia(authenticatedMedia)) {
            throw IOException("Private media session changed")
        }

        val result = request.a()
        // The session may have changed while loading; drop the cached result in that case
        if (!PrivateMediaImages.isCurrentUserMedia(authenticatedMedia)) {
            val targetImage = (result as? n)?.d()
            if (targetImage != null) session?.b(targetImage)
            throw IOException("Private media session changed")
        }
        return result
    }
}

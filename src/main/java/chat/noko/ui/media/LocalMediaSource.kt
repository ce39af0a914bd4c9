package chat.noko.ui.media

import coil3.ImageLoader
import coil3.fetch.Fetcher
import coil3.request.Options
import java.io.IOException

// Image fetcher factory for LocalMedia: reads the file's bytes through readBytes and decodes them;
// fails with an IOException when the file is missing.
class LocalMediaSource(private val readBytes: suspend (String) -> ByteArray?) : Fetcher.Factory<LocalMedia> {
    private val loader = ByteArrayCache()

    override fun create(data: LocalMedia, scope: Options, completion: ImageLoader): Fetcher = Fetcher {
        // A null from readBytes fails the request rather than decoding nothing, so the image
        // loader takes its error path.
        val bytes = loader.getOrLoad(data.fileName, readBytes) ?: throw IOException("Local media is missing")
        loadPrivateBytes(bytes, scope, completion)
    }
}

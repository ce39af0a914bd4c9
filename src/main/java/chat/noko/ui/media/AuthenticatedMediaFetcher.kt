/*
 * Serves AuthenticatedMedia to Coil by reading its bytes through the injected read function. Any
 * failure other than cancellation is rethrown, and an auth failure first calls updateMemoryCache
 * with the request's revision extra. After a successful read, the fetch checks that the coroutine
 * is still active and that isCurrentUserMedia accepts the data. Only then does loadPrivateBytes
 * build the result.
 */
package chat.noko.ui.media

import coil3.ImageLoader
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.getExtra
import coil3.request.Options
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class AuthenticatedMediaFetcher(
    private val read: suspend (AuthenticatedMedia) -> ByteArray,
) : Fetcher.Factory<AuthenticatedMedia> {
    override fun create(data: AuthenticatedMedia, options: Options, imageLoader: ImageLoader): Fetcher =
        object : Fetcher {
            override suspend fun fetch(): FetchResult? {
                val bytes = try {
                    read(data)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Drop the cached entry for this media before rethrowing the auth failure.
                    if ((e as? chat.noko.core.auth.AuthException)?.isAuthFailure == true) {
                        // NonCancellable lets the cache update finish even if this fetch is
                        // cancelled meanwhile.
                        withContext(NonCancellable + Dispatchers.IO) {
                            updateMemoryCache(
                                imageLoader.memoryCache,
                                data,
                                options.getExtra(revisionKey),
                                updateCurrent = false,
                            )
                        }
                    }
                    throw e
                }
                coroutineContext.ensureActive()
                // Bytes read for data that isCurrentUserMedia rejects are discarded as an
                // IOException.
                if (!isCurrentUserMedia(data)) throw IOException("Private media session changed")
                return loadPrivateBytes(bytes, options, imageLoader)
            }
        }
}

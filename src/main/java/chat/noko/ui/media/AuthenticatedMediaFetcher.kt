package chat.noko.ui.media

import c.d.g
import c.d.h
import c.f
import c.h_2
import c.i.k
import chat.noko.core.IoDispatcher
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.aM
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class AuthenticatedMediaFetcher(
    private val read: suspend (AuthenticatedMedia) -> ByteArray,
) : h.a<AuthenticatedMedia> {
    override fun create(data: AuthenticatedMedia, options: k, imageLoader: h_2): h =
        object : h {
            override suspend fun a(): g? {
                val bytes = try {
                    read(data)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Drop the cached entry for this media before rethrowing the auth failure.
                    if (e.isAuthFailure()) {
                        withContext(aM.b + IoDispatcher) {
                            updateMemoryCache(
                                imageLoader.c(),
                                data,
                                f.a(options, revisionKey) as Long,
                                updateCurrent = false,
                            )
                        }
                    }
                    throw e
                }
                // Stop if the load was cancelled while reading.
                coroutineContext.ensureActive()
                // Checked after the read so bytes fetched under an earlier session are rejected
                // rather than shown.
                if (!isCurrentUserMedia(data)) throw IOException("Private media session changed")
                return loadPrivateBytes(bytes, options, imageLoader)
            }
        }
}

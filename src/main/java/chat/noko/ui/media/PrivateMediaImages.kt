package chat.noko.ui.media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import chat.noko.core.CharacterMediaStore
import chat.noko.core.auth.AuthManager
import chat.noko.core.auth.AuthState
import chat.noko.core.media.FetchResult as CacheResult
import chat.noko.core.media.MediaCacheSupport
import coil3.Extras
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import coil3.compose.LocalPlatformContext
import coil3.decode.DataSource
import coil3.decode.ImageSource
import coil3.fetch.FetchResult
import coil3.fetch.SourceFetchResult
import coil3.getExtra
import coil3.key.Keyer
import coil3.memory.MemoryCache
import coil3.request.ImageRequest
import coil3.request.Options
import coil3.request.crossfade
import java.io.IOException
import java.net.URI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import okio.Buffer

/** Request extra: the local revision of the private media a request was built for. */
val revisionKey: Extras.Key<Long> = Extras.Key(default = 0L)

private const val PRIVATE_MEDIA_PREFIX = "/v1/media"

/**
 * Hands fetched bytes to the decoder. The source's file system refuses every path, so decoding a
 * private image never touches the disk.
 */
internal fun loadPrivateBytes(bytes: ByteArray, options: Options, imageLoader: ImageLoader): FetchResult =
    SourceFetchResult(
        source = ImageSource(Buffer().write(bytes), PrivateMediaFileSystem),
        mimeType = null,
        dataSource = DataSource.DISK,
    )

internal fun isCurrentUserMedia(media: AuthenticatedMedia): Boolean = PrivateMediaImages.isCurrentUserMedia(media)

/** Memory-cache key of [media] at local [revision]; a new sign-in or revision gives a new key. */
private fun privateCacheKey(media: AuthenticatedMedia, revision: Long): String =
    "private:${media.sessionGeneration}:${media.path}#${media.revision}@$revision"

/**
 * Drops the memory-cache entries of [media] at [revision]. With [updateCurrent] the media's local
 * revision is also moved past [revision], so images on screen load it again.
 */
internal fun updateMemoryCache(
    memoryCache: MemoryCache?,
    media: AuthenticatedMedia,
    revision: Long,
    updateCurrent: Boolean,
) {
    val stale = privateCacheKey(media, revision)
    memoryCache?.keys?.filter { it.key == stale }?.forEach { memoryCache.remove(it) }
    if (updateCurrent) PrivateMediaImages.advanceRevision(media.path, revision)
}

/** Coil glue for images that belong to the signed-in session. */
object PrivateMediaImages {
    private val revisions = MutableStateFlow<Map<String, Long>>(emptyMap())
    internal val revisionFlow: StateFlow<Map<String, Long>> = revisions.asStateFlow()

    internal fun advanceRevision(path: String, seen: Long) {
        revisions.update { it + (path to maxOf(it[path] ?: 0L, seen + 1)) }
    }

    /** An absolute URL that points at the private media proxy. */
    fun isPrivateMediaUrl(url: String): Boolean =
        runCatching { URI(url) }.getOrNull()?.let { it.isAbsolute && it.path.orEmpty().startsWith(PRIVATE_MEDIA_PREFIX) } == true

    /** Media built under the sign-in that is still current. */
    fun isCurrentUserMedia(media: AuthenticatedMedia): Boolean =
        AuthManager.authState.value is AuthState.SignedIn && media.sessionGeneration == AuthManager.signInVersionFlow.value

    /**
     * Private media paths and URLs become [AuthenticatedMedia] of the current sign-in; other sources pass through. A blank
     * URL (no image, e.g. `AccountAvatar`'s `imageUrl = ""`) is no source: without a request the image's placeholder shows.
     */
    internal fun dataFor(source: Any?, owner: Any?, generation: Long): Any? =
        if (source is String && source.isBlank()) {
            null
        } else if (source is String && (source.startsWith(PRIVATE_MEDIA_PREFIX) || isPrivateMediaUrl(source))) {
            AuthenticatedMedia(path = URI(source).path, sessionGeneration = generation, revision = owner?.toString())
        } else {
            source
        }

    fun buildImageRequestFor(context: PlatformContext, media: AuthenticatedMedia): ImageRequest =
        ImageRequest.Builder(context)
            .data(media)
            .apply { extras[revisionKey] = revisions.value[media.path] ?: 0L }
            .build()

    /** Loads the signed-in user's avatar and banner into the caches. */
    suspend fun prefetchAccountImages(context: PlatformContext) {
        val user = (AuthManager.authState.value as? AuthState.SignedIn)?.user ?: return
        val generation = AuthManager.signInVersionFlow.value
        val fetcher = AuthenticatedMediaFetcher(::readPrivateMedia)
        listOfNotNull(user.avatar_url, user.banner_url).forEach { url ->
            val media = dataFor(url, null, generation) as? AuthenticatedMedia ?: return@forEach
            mediaFetchLambda(SingletonImageLoader.get(context), context, media, fetcher)
        }
    }

    /** Installs the app's image loader: private media, local media and the session guard. */
    fun registerLoader() {
        SingletonImageLoader.setSafe { context ->
            val memoryCache = MemoryCache.Builder().maxSizePercent(context).build()
            ImageLoader.Builder(context)
                .memoryCache(memoryCache)
                .components {
                    add(MediaLoader(memoryCache, MediaCacheSupport.cache))
                    add(
                        Keyer<AuthenticatedMedia> { data, options -> privateCacheKey(data, options.getExtra(revisionKey)) },
                        AuthenticatedMedia::class,
                    )
                    add(AuthenticatedMediaFetcher(::readPrivateMedia), AuthenticatedMedia::class)
                    add(LocalMediaSource { CharacterMediaStore.readAssetBytes(it) }, LocalMedia::class)
                }
                .build()
        }
    }

    private suspend fun readPrivateMedia(media: AuthenticatedMedia): ByteArray =
        MediaCacheSupport.cache.loadPayload(media.path, media.sessionGeneration, media.revision)
            ?: throw IOException("Private media is unavailable")
}

/**
 * The request for [source], or null without one. Private media is bound to the current sign-in
 * and local revision; while a new revision loads, the last image shown stays as placeholder.
 */
@Composable
fun rememberPrivateImageRequest(
    mediaSession: MediaSessionState,
    source: Any?,
    owner: Any?,
    fadeDurationMillis: Int,
    showLoading: Boolean,
): ImageRequest? {
    val context = LocalPlatformContext.current
    val generation by AuthManager.signInVersionFlow.collectAsState()
    val revisions by PrivateMediaImages.revisionFlow.collectAsState()
    val data = remember(source, owner, generation) { PrivateMediaImages.dataFor(source, owner, generation) } ?: return null
    val revision = (data as? AuthenticatedMedia)?.let { revisions[it.path] } ?: 0L
    return remember(data, revision, fadeDurationMillis, showLoading) {
        val local = (data as? AuthenticatedMedia)?.let { MemoryCache.Key(privateCacheKey(it, revision)) }
        val placeholder = if (showLoading) null else mediaSession.resolveMessage(local, null, SingletonImageLoader.get(context).memoryCache)
        ImageRequest.Builder(context)
            .data(data)
            .crossfade(fadeDurationMillis)
            .placeholderMemoryCacheKey(placeholder)
            .apply { extras[revisionKey] = revision }
            .build()
    }
}

/**
 * Once a private image is shown, asks the cache to revalidate it: changed bytes move the media to
 * a new revision (reloading it), revoked media is dropped from memory.
 */
@Composable
fun PrivateImageRevalidation(mediaSession: MediaSessionState, request: ImageRequest) {
    val media = request.data as? AuthenticatedMedia ?: return
    val context = LocalPlatformContext.current
    LaunchedEffect(media, mediaSession.hasContent) {
        if (!mediaSession.hasContent || !isCurrentUserMedia(media)) return@LaunchedEffect
        val revision = request.getExtra(revisionKey)
        val memoryCache = SingletonImageLoader.get(context).memoryCache
        when (MediaCacheSupport.cache.findEntry(media.path, media.sessionGeneration)) {
            CacheResult.CHANGED -> updateMemoryCache(memoryCache, media, revision, updateCurrent = true)
            CacheResult.REVOKED -> updateMemoryCache(memoryCache, media, revision, updateCurrent = false)
            CacheResult.UNCHANGED, CacheResult.UNAVAILABLE -> Unit
        }
    }
}

/*
 * Loads an AuthenticatedMedia item through repo, with source registered as the fetcher factory for
 * that type, and discards the result.
 */
package chat.noko.ui.media

import coil3.ImageLoader
import coil3.PlatformContext

internal suspend fun mediaFetchLambda(
    repo: ImageLoader,
    request: PlatformContext,
    options: AuthenticatedMedia,
    source: AuthenticatedMediaFetcher,
) {
    val imageRequest = PrivateMediaImages.buildImageRequestFor(request, options)
        .newBuilder()
        .fetcherFactory(source, AuthenticatedMedia::class)
        .build()
    repo.execute(imageRequest)
}

package chat.noko.ui.media

import c.h
import c.k

internal suspend fun mediaFetchLambda(
    repo: h,
    request: k,
    options: AuthenticatedMedia,
    source: AuthenticatedMediaFetcher,
) {
    val imageRequest = PrivateMediaImages.buildImageRequestFor(request, options)
        .a()
        .a(source, AuthenticatedMedia::class)
        .b()
    repo.a(imageRequest)
}

package chat.noko.core.media

/** The name AuthManager uses for [MediaCacheSupport] (`MediaCaches.cache.clearValidated()`). */
typealias MediaCaches = MediaCacheSupport

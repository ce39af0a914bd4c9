package chat.noko.core.media

/**
 * Private profile images. [storeKey] is the legacy secure-store entry, [sealKey] the seal key
 * it was sealed with, and [pathSegment] the last segment of `/v1/media/users/{id}/...`.
 */
enum class MediaKind(val storeKey: String, val sealKey: String, val pathSegment: String) {
    Avatar("private_media_avatar", "private-media-avatar", "avatar"),
    Banner("private_media_banner", "private-media-banner", "banner"),
}

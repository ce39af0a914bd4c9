package chat.noko.core

import kotlinx.serialization.Serializable

/** Family of a private character media file (file prefixes `avatar_`, `wallpaper_`, `scene_`). */
@Serializable
enum class AssetKind { AVATAR, WALLPAPER, GALLERY }

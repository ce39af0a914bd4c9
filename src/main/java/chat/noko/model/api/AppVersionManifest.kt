/*
 * Serializable manifest of per-platform version info; a platform missing from decoded input
 * defaults to an empty AppVersionPlatform.
 */
package chat.noko.model.api

import kotlinx.serialization.Serializable

@Serializable
data class AppVersionManifest(
    val android: AppVersionPlatform = AppVersionPlatform(),
    val ios: AppVersionPlatform = AppVersionPlatform(),
    val desktop: AppVersionPlatform = AppVersionPlatform(),
)

/*
 * Serializable record of an adoption outcome: whether a wallpaper was obtained and whether cleanup
 * failed.
 */
package chat.noko.ui.screens.explore

import kotlinx.serialization.Serializable

@Serializable
data class AdoptionResult(
    val gotWallpaper: Boolean,
    val cleanupFailed: Boolean,
)

/*
 * Serializable holder for two strings, thumb and full.
 */
package chat.noko.model

import kotlinx.serialization.Serializable

/**
 * The empty defaults let decoding succeed when either field is absent.
 */
@Serializable
data class ExploreAvatar(
    val thumb: String = "",
    val full: String = "",
)

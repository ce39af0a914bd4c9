/*
 * Serializable creator summary; snake_case keys map through SerialName, and an absent
 * leading_character decodes to null.
 */
package chat.noko.core.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreatorInsights(
    val stats: CreatorStats,
    @SerialName("unique_downloaders") val uniqueDownloaders: Long,
    @SerialName("leading_character") val leadingCharacter: MineCard? = null,
    val activity: CreatorDownloadActivity,
)

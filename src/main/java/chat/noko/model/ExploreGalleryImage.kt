/*
 * Describes one gallery image decoded from JSON; only name must be present.
 */
package chat.noko.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "when" fills whenToUse; missing optional fields decode as empty values.
 */
@Serializable
data class ExploreGalleryImage(
    val name: String,
    val keywords: List<String> = emptyList(),
    @SerialName("when") val whenToUse: String = "",
    val url: String = "",
)

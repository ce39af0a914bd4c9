package chat.noko.core.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A gallery image filing: [name] is the short label, [keywords] the
 * retrieval keywords, and [whenToUse] the one-line scene guide.
 */
@Serializable
data class SubmitGalleryImage(
    val name: String,
    val keywords: List<String> = emptyList(),
    /** Serialized as "when" on the wire. */
    @SerialName("when") val whenToUse: String = "",
)

package chat.noko.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A gallery image the reply may pick, as sent in `modifiers.images`. */
@Serializable
data class WireImageChoice(
    val name: String,
    @SerialName("when") val whenToUse: String = "",
)

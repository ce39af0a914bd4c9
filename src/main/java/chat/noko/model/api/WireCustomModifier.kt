package chat.noko.model.api

import kotlinx.serialization.Serializable

/** A custom modifier as sent in `modifiers.custom`. */
@Serializable
data class WireCustomModifier(
    val tag: String,
    val instruction: String,
)

package chat.noko.model.api

import kotlinx.serialization.Serializable

/** Serializes as {"enabled": ...}. */
@Serializable
data class ReasoningConfig(
    val enabled: Boolean,
)

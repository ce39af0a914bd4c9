package chat.noko.core

import chat.noko.model.api.ModelInfo

/** Legacy CE settings. */
data class CeLegacySettings(
    val apiKey: String? = null,
    val model: ModelInfo? = null,
    val reasoningEnabled: Boolean? = null,
    val replyLength: String = "auto",
    val trimEmojis: Boolean = true,
    val structureActions: Boolean = true,
)

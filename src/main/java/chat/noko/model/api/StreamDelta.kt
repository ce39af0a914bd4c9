package chat.noko.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The incremental part of one streamed choice. Every field may be absent. */
@Serializable
data class StreamDelta(
    val content: String? = null,
    val reasoning: String? = null,
    @SerialName("reasoning_content") val reasoningContent: String? = null,
    val block: StreamBlock? = null,
)

/** A tagged payload inside a delta: `{"block": {"tag", "text"}}`. */
@Serializable
data class StreamBlock(
    val tag: String,
    val text: String = "",
)

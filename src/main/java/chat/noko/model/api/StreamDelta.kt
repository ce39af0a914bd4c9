package chat.noko.model.api

import chat.noko.model.MessageBlock
import kotlinx.serialization.Serializable

/** Incremental text of one streamed choice. Every field may be absent. */
@Serializable
data class StreamDelta(
    val content: String? = null,
    val reasoning: String? = null,
    val block: MessageBlock? = null,
)

/*
 * Models one decoded stream chunk: a list of choices plus optional error, usage and two noko_
 * signal objects.
 */
package chat.noko.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A chunk missing any key decodes to an empty choice list or a null field.
 */
@Serializable
data class StreamChunk(
    val choices: List<StreamChoice> = emptyList(),
    val error: StreamError? = null,
    val usage: UsageInfo? = null,
    @SerialName("noko_guard") val nokoGuard: GuardSignal? = null,
    @SerialName("noko_truncated") val nokoTruncated: TruncationSignal? = null,
)

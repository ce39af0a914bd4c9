package chat.noko.model.api

import kotlinx.serialization.Serializable

/** Error reported inside the stream. */
@Serializable
data class StreamError(
    val message: String = "",
)

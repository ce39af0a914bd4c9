package chat.noko.model.api

import kotlinx.serialization.Serializable

/** An error reported inside the stream. */
@Serializable
data class StreamError(
    val message: String? = null,
)

/*
 * Serializable stream settings whose includeUsage flag maps to the JSON key include_usage and
 * defaults to null.
 */
package chat.noko.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StreamOptions(
    @SerialName("include_usage") val includeUsage: Boolean? = null,
)

/*
 * Serializable holder for an optional reason string, which decodes as null when the field is
 * absent.
 */
package chat.noko.model.api

import kotlinx.serialization.Serializable

@Serializable
data class TruncationSignal(
    val reason: String? = null,
)

/*
 * Persona with a required name and an optional description, serialized as JSON.
 */
package chat.noko.model.api

import kotlinx.serialization.Serializable

/**
 * Decoding fails when name is absent; a missing description becomes an empty string.
 */
@Serializable
data class WirePersona(
    val name: String,
    val description: String = "",
)

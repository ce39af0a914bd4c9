/*
 * Serializable enum with two kinds, PERSONA and CHARACTER, encoded by constant name.
 */
package chat.noko.model

import kotlinx.serialization.Serializable

@Serializable
enum class PersonaType { PERSONA, CHARACTER }

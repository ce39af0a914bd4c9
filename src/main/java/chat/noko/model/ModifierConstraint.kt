/*
 * Serializable modifier id with an optional value; a null value leaves clampChoiceModifier's
 * blocked-or-given rules in charge.
 */
package chat.noko.model

import kotlinx.serialization.Serializable

@Serializable
data class ModifierConstraint(
    val id: String,
    val value: String? = null,
)

package chat.noko.ui.components

import chat.noko.model.ModifierConstraint
import kotlinx.serialization.Serializable

/**
 * Required modifier constraints and blocked values; both default to empty.
 */
@Serializable
data class ModifierRules(
    val required: List<ModifierConstraint> = emptyList(),
    val blocked: List<String> = emptyList(),
)

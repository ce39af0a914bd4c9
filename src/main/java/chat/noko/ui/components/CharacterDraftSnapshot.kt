package chat.noko.ui.components

import chat.noko.model.CharacterImage
import chat.noko.model.CustomModifier
import chat.noko.model.ModifierConstraint
import kotlinx.serialization.Serializable

/**
 * The text and list fields of a character form draft.
 */
@Serializable
data class CharacterDraftSnapshot(
    val name: String = "",
    val tagline: String = "",
    val description: String = "",
    val personality: String = "",
    val scenario: String = "",
    val greeting: String = "",
    val exampleDialogue: String = "",
    val altGreetings: List<String> = emptyList(),
    val requiredModifiers: List<ModifierConstraint> = emptyList(),
    val blockedModifiers: List<String> = emptyList(),
    val customModifiers: List<CustomModifier> = emptyList(),
    val gallery: List<CharacterImage> = emptyList(),
)

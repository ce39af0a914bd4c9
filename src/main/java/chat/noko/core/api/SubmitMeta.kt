package chat.noko.core.api

import chat.noko.model.CustomModifier
import chat.noko.model.ModifierConstraint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Metadata submitted alongside a card draft.
 */
@Serializable
data class SubmitMeta(
    val name: String,
    val tagline: String = "",
    val description: String = "",
    val personality: String = "",
    val scenario: String = "",
    val greeting: String = "",
    @SerialName("example_dialogue") val exampleDialogue: String = "",
    @SerialName("alt_greetings") val altGreetings: List<String> = emptyList(),
    val tags: List<String> = emptyList(),
    @SerialName("required_modifiers") val requiredModifiers: List<ModifierConstraint> = emptyList(),
    @SerialName("blocked_modifiers") val blockedModifiers: List<String> = emptyList(),
    @SerialName("custom_modifiers") val customModifiers: List<CustomModifier> = emptyList(),
    val gallery: List<SubmitGalleryImage> = emptyList(),
)

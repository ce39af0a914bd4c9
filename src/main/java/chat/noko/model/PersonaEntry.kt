package chat.noko.model

import kotlin.time.Clock
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable

/**
 * A persona definition.
 */
@Serializable
data class PersonaEntry(
    val id: String = Uuid.random().toString(),

    /** Persona type. */
    val type: PersonaType,

    /** Display name. */
    val name: String,

    /** Description text. */
    val description: String,

    /** Personality text. */
    val personality: String = "",

    /** Scenario or setting. */
    val scenario: String = "",

    /** Greeting message. */
    val greetingMessage: String? = null,

    /** Example dialogue. */
    val exampleDialogue: String? = null,

    /** Additional greetings. */
    val alternateGreetings: List<String> = emptyList(),

    /** Constraints describing which modifiers must accompany this persona. */
    val requiredModifiers: List<ModifierConstraint> = emptyList(),

    /** Modifiers blocked for this persona. */
    val blockedModifiers: List<String> = emptyList(),

    /** Custom modifiers attached to this persona. */
    val customModifiers: List<CustomModifier> = emptyList(),

    /** Gallery images. */
    val gallery: List<CharacterImage> = emptyList(),

    /** Avatar file name. */
    val avatarFileName: String? = null,

    /** Wallpaper file name. */
    val wallpaperFileName: String? = null,

    /** When this entry was created (epoch millis). */
    val createdAt: Long = Clock.System.now().toEpochMilliseconds(),

    /** Origin metadata; null when not set. */
    val origin: String? = null,
)

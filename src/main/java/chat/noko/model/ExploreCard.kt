package chat.noko.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 卡片广场中的单张 AI 卡。
 */
@Serializable
data class ExploreCard(
    val id: String,
    @SerialName("creator_id") val creatorId: String = "",
    @SerialName("creator_nickname") val creatorNickname: String = "",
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
    val gallery: List<ExploreGalleryImage> = emptyList(),
    val avatar: ExploreAvatar = ExploreAvatar(),
    val wallpaper: String = "",
    val downloads: Long = 0,
    val likes: Long = 0,
    @SerialName("created_at") val createdAt: String = "",
)

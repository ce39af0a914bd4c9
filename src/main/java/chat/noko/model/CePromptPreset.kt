/*
 * Serializable preset pairing prompt blocks with generation parameters; omitted reply length,
 * emoji and action fields decode to their defaults.
 */
package chat.noko.model

import kotlinx.serialization.Serializable

@Serializable
data class CePromptPreset(
    val id: String,
    val name: String,
    val blocks: List<CePromptBlock>,
    val generation: CeGenerationParameters,
    val replyLength: String = "auto",
    val trimEmojis: Boolean = true,
    val structureActions: Boolean = true,
)

package chat.noko.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A character card as sent in a hosted chat request (`character`, `cast`). */
@Serializable
data class WireCharacter(
    val name: String,
    val description: String = "",
    val personality: String = "",
    val scenario: String = "",
    @SerialName("example_dialogue") val exampleDialogue: String = "",
)
